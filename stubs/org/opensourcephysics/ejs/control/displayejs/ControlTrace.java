package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a trace that adds the point (x, y) at every
 * update.
 */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() { return trace; }

  @Override
  public void update() {
    super.update();
    trace.addPoint();
  }

  @Override
  public void reset() { trace.clear(); }
}
