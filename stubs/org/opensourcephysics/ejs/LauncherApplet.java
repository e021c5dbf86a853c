package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * Stand-in for the Open Source Physics / EJS runtime: an applet that shows a simulation's view
 * inside the page.
 */
public abstract class LauncherApplet extends JApplet {
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The Frame that holds the applet, or null */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class,this); }

  /** Moves the content of that view window into the applet and leaves the window hidden */
  public Component captureWindow(View _fromView, String _windowName) {
    Component _window = _fromView.getVisual(_windowName);
    Container _content = ((RootPaneContainer) _window).getContentPane();
    _window.setVisible(false);
    getContentPane().add(_content);
    validate();
    return _content;
  }

  public abstract Component _getMainComponent();
  public abstract void _reset();
  public abstract void _initialize();
}
