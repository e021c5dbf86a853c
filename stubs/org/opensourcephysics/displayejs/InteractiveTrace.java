package org.opensourcephysics.displayejs;

import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JComponent;

import org.opensourcephysics.display.InteractivePanel;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a trace of points in world units, each
 * joined to the one before when it was added as connected.
 */
public class InteractiveTrace extends JComponent {
  public double x = 0, y = 0; // the next point
  public boolean connected = false;
  public int maxpoints = 0; // 0 keeps every point
  public final ArrayList<double[]> points = new ArrayList<>(); // each {x, y, 1 if connected or else 0}

  public void addPoint() {
    points.add(new double[] {x,y,connected ? 1 : 0});
    if (maxpoints>0 && points.size()>maxpoints) points.remove(0);
    repaint();
  }

  public void clear() {
    points.clear();
    repaint();
  }

  @Override
  protected void paintComponent(Graphics _g) {
    InteractivePanel _panel = (InteractivePanel) getParent();
    for (int _i = 1; _i<points.size(); _i++) {
      double[] _from = points.get(_i-1), _to = points.get(_i);
      if (_to[2]>0) _g.drawLine(_panel.xToPix(_from[0]),_panel.yToPix(_from[1]),_panel.xToPix(_to[0]),_panel.yToPix(_to[1]));
    }
  }
}
