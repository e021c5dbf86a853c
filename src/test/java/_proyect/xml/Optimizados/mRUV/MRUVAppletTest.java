/*
 * Starts the applet through AppletHost.main with the parameter a set to "-1". It then checks that
 * applet mode is on, that the model's view now lives inside the applet while its own window stays
 * hidden, that a step advances t, and that the parameter reads back. The finally block disposes
 * the host frame.
 */
package _proyect.xml.Optimizados.mRUV;

import static _proyect.xml.Optimizados.mRUV.MRUVTest.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.OSPFrame;

import browser.AppletHost;

/**
 * The applet start, as the browser's host stand-in runs it.
 */
public class MRUVAppletTest {
  @Test
  public void theHostShowsTheViewInsideTheApplet() throws Exception {
    AppletHost.main(new String[] {"-a","-1"});
    // AppletHost.main runs init and start before it returns, so the applet is already reachable
    // here through MRUV.__theMainApplet.
    MRUVApplet _applet = (MRUVApplet) MRUV.__theMainApplet;
    MRUV _model = (MRUV) _applet._model;
    try {
      assertTrue(OSPFrame.appletMode);
      assertSame(_applet,SwingUtilities.getAncestorOfClass(MRUVApplet.class,_applet._getMainComponent()));
      assertTrue(SwingUtilities.isDescendingFrom(_model._view.Paso,_applet._getMainComponent()));
      assertFalse(_model._view.Ventana.isVisible());
      onEdt(_model._view.Paso::doClick);
      assertEquals(0.1,_model.t,1e-12);
      // The parameter comes back as the raw text given on the command line, not as the number it
      // set.
      assertEquals("-1",_model._getParameter("a"));
      // Starts a run, so that stop has a running timer to halt and the paused check below means
      // something.
      onEdt(_model._view.Marcha::doClick);
      _applet.stop(); // ends the run, not the program
      assertTrue(_model._isPaused());
    }
    finally { SwingUtilities.getWindowAncestor(_applet).dispose(); }
  }
}
