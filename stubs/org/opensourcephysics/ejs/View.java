package org.opensourcephysics.ejs;

import java.awt.Component;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Stand-in for the Open Source Physics / EJS runtime: the view that a Simulation keeps up to date.
 */
public interface View {
  public void update();
  /** Copies the named view variable into the model */
  public void read(String _variable);
  /** Clears what the elements accumulated */
  public void initialize();
  public ControlElement getElement(String _name);
  public Component getVisual(String _name);
}
