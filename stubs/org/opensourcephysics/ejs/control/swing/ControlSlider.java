package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a slider of doubles between its minimum and
 * maximum, bound to a variable, that shows its value through its format as its title.
 */
public class ControlSlider extends ControlElement {
  private static final int STEPS = 600; // positions of the slider, a multiple of the tick intervals of this view
  private final JSlider slider = new JSlider(0,STEPS,0);
  private final TitledBorder title = new TitledBorder("");
  private double value = 0, minimum = 0, maximum = 1;
  private DecimalFormat format = null;
  private boolean fromModel = false; // set while the model moves the slider, so that it doesn't echo back

  public ControlSlider() {
    slider.setPaintTicks(true);
    slider.setBorder(title);
    slider.addChangeListener(_event -> {
      if (fromModel) return;
      value = minimum+(maximum-minimum)*slider.getValue()/STEPS;
      show();
      changed(value);
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String _property, Object _value) {
    switch (_property) {
      case "variable": case "value": value = toDouble(_value); break;
      case "minimum": minimum = toDouble(_value); break;
      case "maximum": maximum = toDouble(_value); break;
      case "format":
        format = new DecimalFormat(toText(_value));
        format.setNegativePrefix(format.getPositivePrefix()+"-"); // the sign goes with the number, after the text
        break;
      case "ticks": slider.setMajorTickSpacing(STEPS/(toInts(_value)[0]-1)); return;
      default: super.apply(_property,_value); return;
    }
    show();
  }

  private void show() {
    fromModel = true;
    slider.setValue((int) Math.round((value-minimum)/(maximum-minimum)*STEPS));
    fromModel = false;
    title.setTitle(format==null ? "" : format.format(value));
    slider.repaint();
  }
}
