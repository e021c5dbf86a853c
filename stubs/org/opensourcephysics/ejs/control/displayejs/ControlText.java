package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a text at (x, y) in a drawing panel.
 */
public class ControlText extends ControlElement {
  private final InteractiveText text = new InteractiveText();

  @Override
  public Object getObject() { return text; }
}
