package org.opensourcephysics.ejs.control.swing;

import javax.swing.JCheckBox;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a check box bound to a boolean variable.
 */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() { checkBox.addActionListener(_event -> changed(checkBox.isSelected())); }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void apply(String _property, Object _value) {
    if ("variable".equals(_property) || "selected".equals(_property)) checkBox.setSelected(toBoolean(_value));
    else if ("text".equals(_property)) checkBox.setText(toText(_value));
    else super.apply(_property,_value);
  }
}
