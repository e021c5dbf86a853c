package org.opensourcephysics.displayejs;

import java.awt.Graphics;

import javax.swing.JComponent;

import org.opensourcephysics.display.InteractivePanel;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a text at (x, y) in world units.
 */
public class InteractiveText extends JComponent {
  public double x = 0, y = 0;
  public String text = "";

  @Override
  protected void paintComponent(Graphics _g) {
    InteractivePanel _panel = (InteractivePanel) getParent();
    _g.drawString(text,_panel.xToPix(x),_panel.yToPix(y));
  }
}
