package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a framed plot with axis titles. An
 * autoscaled axis grows from its declared range to hold every point of the traces in it.
 */
public class PlottingPanel extends InteractivePanel {
  public boolean autoscaleX = false, autoscaleY = false;
  public String titleX = "", titleY = "";

  public PlottingPanel() { margin = 30; }

  @Override
  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    for (Component _drawable : getComponents()) {
      if (_drawable instanceof InteractiveTrace) for (double[] _point : ((InteractiveTrace) _drawable).points) {
        if (autoscaleX) { xmin = Math.min(xmin,_point[0]); xmax = Math.max(xmax,_point[0]); }
        if (autoscaleY) { ymin = Math.min(ymin,_point[1]); ymax = Math.max(ymax,_point[1]); }
      }
    }
    int _width = getWidth(), _height = getHeight();
    FontMetrics _metrics = _g.getFontMetrics();
    String _xmax = String.format("%.1f",xmax);
    _g.setColor(Color.black);
    _g.drawRect(margin,margin,_width-2*margin,_height-2*margin);
    _g.drawString(String.format("%.1f",xmin),margin,_height-margin+_metrics.getAscent());
    _g.drawString(_xmax,_width-margin-_metrics.stringWidth(_xmax),_height-margin+_metrics.getAscent());
    _g.drawString(String.format("%.1f",ymin),2,_height-margin);
    _g.drawString(String.format("%.1f",ymax),2,margin+_metrics.getAscent());
    _g.drawString(titleX,(_width-_metrics.stringWidth(titleX))/2,_height-2);
    _g.drawString(titleY,2,_metrics.getAscent());
  }
}
