package org.opensourcephysics.ejs;

/**
 * Stand-in for the Open Source Physics / EJS runtime: the model that a Simulation runs.
 */
public interface Model {
  public View getView();
  public Simulation getSimulation();
  public void reset();
  public void initialize();
  public void step();
  public void update();
  public void _freeMemory();
}
