package org.opensourcephysics.displayejs;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

import org.opensourcephysics.display.InteractivePanel;

/**
 * Stand-in for the Open Source Physics / EJS runtime: an image centred on (x, y), sizex world units
 * wide.
 */
public class InteractiveImage extends JComponent {
  public double x = 0, y = 0, sizex = 0;
  public Image image = null;

  @Override
  protected void paintComponent(Graphics _g) {
    if (image==null) return;
    InteractivePanel _panel = (InteractivePanel) getParent();
    int _width = Math.abs(_panel.xToPix(x+sizex)-_panel.xToPix(x)), _height = _width*image.getHeight(null)/image.getWidth(null);
    _g.drawImage(image,_panel.xToPix(x)-_width/2,_panel.yToPix(y)-_height/2,_width,_height,null);
  }
}
