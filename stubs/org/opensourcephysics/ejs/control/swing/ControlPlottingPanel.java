package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a plotting panel with axis titles that can
 * autoscale.
 */
public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel panel = new PlottingPanel();

  @Override
  public Object getObject() { return panel; }
}
