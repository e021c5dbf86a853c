package org.opensourcephysics.display;

/**
 * Stand-in for the Open Source Physics / EJS runtime: holds whether the program runs as an applet,
 * in which case closing a window doesn't end it.
 */
public class OSPFrame {
  public static boolean appletMode = false;
}
