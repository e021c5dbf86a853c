package browser;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import _proyect.xml.Optimizados.mRUV.MRUVApplet;

/**
 * Stands in for the browser's applet host: a Frame that holds a new MRUVApplet, whose code base is
 * the current folder and whose parameters are the command line's "-name value" pairs.
 */
public class AppletHost {
  public static void main(String[] _args) throws Exception {
    URL _codeBase = new File(".").toURI().toURL();
    Frame _frame = new Frame("MRUV");
    MRUVApplet _applet = new MRUVApplet();
    _applet.setStub(new AppletStub() {
      // Always true here; a browser reports true only between start and stop.
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return _codeBase; }
      public URL getCodeBase() { return _codeBase; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int _width, int _height) { }
      public String getParameter(String _name) {
        for (int _i = 0; _i+1<_args.length; _i++) if (_args[_i].equals("-"+_name)) return _args[_i+1];
        return null;
      }
    });
    _frame.add(_applet);
    _applet.init();
    _applet.start();
    _frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent _event) {
        _applet.stop();
        _applet.destroy();
        _frame.dispose();
      }
    });
    _frame.pack();
    _frame.setVisible(true);
  }
}
