package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a button that runs its action.
 */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(_event -> changed(null)); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String _property, Object _value) {
    if ("text".equals(_property)) button.setText(toText(_value));
    else super.apply(_property,_value);
  }
}
