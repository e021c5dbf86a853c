package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a drawing panel with a fixed world range.
 */
public class ControlDrawingPanel extends ControlElement {
  private final InteractivePanel panel = new InteractivePanel();

  @Override
  public Object getObject() { return panel; }
}
