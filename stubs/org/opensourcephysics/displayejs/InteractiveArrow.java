package org.opensourcephysics.displayejs;

import java.awt.Graphics;

import javax.swing.JComponent;

import org.opensourcephysics.display.InteractivePanel;

/**
 * Stand-in for the Open Source Physics / EJS runtime: an arrow from (x, y) to (x+sizex, y+sizey)
 * in world units.
 */
public class InteractiveArrow extends JComponent {
  public double x = 0, y = 0, sizex = 0, sizey = 0;

  @Override
  protected void paintComponent(Graphics _g) {
    InteractivePanel _panel = (InteractivePanel) getParent();
    int _x0 = _panel.xToPix(x), _y0 = _panel.yToPix(y), _x1 = _panel.xToPix(x+sizex), _y1 = _panel.yToPix(y+sizey);
    if (_x0==_x1 && _y0==_y1) return;
    _g.drawLine(_x0,_y0,_x1,_y1);
    double _back = Math.atan2(_y0-_y1,_x0-_x1); // the head: two strokes back from the tip
    for (double _side : new double[] {-0.5,0.5}) _g.drawLine(_x1,_y1,_x1+(int) Math.round(8*Math.cos(_back+_side)),_y1+(int) Math.round(8*Math.sin(_back+_side)));
  }
}
