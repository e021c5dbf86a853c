package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a panel that shows the world range from
 * minimumX to maximumY. Each drawable in it covers the whole panel and paints itself in world
 * units, through xToPix and yToPix.
 */
public class InteractivePanel extends JPanel {
  public double minimumX = 0, maximumX = 1, minimumY = 0, maximumY = 1;
  protected double xmin = 0, xmax = 1, ymin = 0, ymax = 1; // the range shown, set before the drawables paint
  protected int margin = 0;

  public InteractivePanel() {
    super(null);
    setBackground(Color.white);
  }

  /** Swing paints the first child last: each new drawable goes first, so that it paints over those before it */
  @Override
  protected void addImpl(Component _drawable, Object _constraints, int _index) { super.addImpl(_drawable,_constraints,0); }

  @Override
  public void doLayout() { for (Component _drawable : getComponents()) _drawable.setBounds(0,0,getWidth(),getHeight()); }

  @Override
  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    xmin = minimumX;
    xmax = maximumX;
    ymin = minimumY;
    ymax = maximumY;
  }

  public int xToPix(double _x) { return margin+(int) Math.round((_x-xmin)/(xmax-xmin)*(getWidth()-2*margin)); }
  public int yToPix(double _y) { return getHeight()-margin-(int) Math.round((_y-ymin)/(ymax-ymin)*(getHeight()-2*margin)); }
}
