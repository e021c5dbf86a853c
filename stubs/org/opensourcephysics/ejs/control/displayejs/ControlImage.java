package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the Open Source Physics / EJS runtime: an image at (x, y) in a drawing panel.
 */
public class ControlImage extends ControlElement {
  private final InteractiveImage image = new InteractiveImage();

  @Override
  public Object getObject() { return image; }

  @Override
  protected void apply(String _property, Object _value) {
    if ("image".equals(_property)) image.image = ResourceLoader.getImage(toText(_value));
    else super.apply(_property,_value);
  }
}
