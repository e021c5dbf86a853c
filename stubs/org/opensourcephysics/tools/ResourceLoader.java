package org.opensourcephysics.tools;

import java.awt.Image;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * Stand-in for the Open Source Physics / EJS runtime: finds resources on the classpath, by their
 * name and then under each search path.
 */
public class ResourceLoader {
  private static final ArrayList<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String _path) { searchPaths.add(_path); }

  /** The image of that name, or null when there is none */
  public static Image getImage(String _name) {
    ClassLoader _loader = ResourceLoader.class.getClassLoader();
    URL _url = _loader.getResource(_name);
    // The library's ResourceLoader also reads files and URLs; this stub searches only the
    // classpath.
    for (int _i = 0; _url==null && _i<searchPaths.size(); _i++) _url = _loader.getResource(searchPaths.get(_i)+"/"+_name);
    return _url==null ? null : new ImageIcon(_url).getImage();
  }
}
