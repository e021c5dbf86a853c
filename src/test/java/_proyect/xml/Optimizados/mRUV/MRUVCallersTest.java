/*
 * Exercises the model's methods for other code against files in a temporary folder, along with its
 * command-line parsing and _reset with an init method installed. Each test builds its own MRUV,
 * and close disposes that model's window on the event thread. The file test depends on its order:
 * it saves first, changes values, then reads them back.
 */
package _proyect.xml.Optimizados.mRUV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.opensourcephysics.ejs.control.MethodWithOneParameter;

/**
 * The model's calls for other code: variables and files, parameters and the init method.
 */
public class MRUVCallersTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private MRUV model = null;

  @After
  public void close() throws Exception { MRUVTest.onEdt(() -> ((JFrame) model._view.Ventana).dispose()); }

  /**
   * Files go under the rule's folder, which JUnit deletes after each test, so the tests leave
   * nothing behind.
   */
  private String file(String _name) { return new File(folder.getRoot(),_name).getPath(); }

  @Test
  public void variablesAreSavedToFilesAndReadBack() throws Exception {
    model = new MRUV(new String[0]);
    model.a = -1.5;
    model.textoBotonInicio = "Continuar";
    // The state file holds every variable as it is now, including v=0 and the button text, which
    // is why readState later brings v back to 0.
    assertTrue(model._saveState(file("state.txt")));
    assertTrue(model._saveVariables(file("a.txt"),"a"));
    model.a = 2;
    model.v = 3;
    model.textoBotonInicio = "";
    // The file names only a, so the list "a,v" changes a alone and v keeps 3.
    assertTrue(model._readVariables(file("a.txt"),"a,v"));
    assertEquals(-1.5,model.a,0);
    assertEquals(3,model.v,0);
    assertTrue(model._readState(file("state.txt")));
    assertEquals(0,model.v,0);
    assertEquals("Continuar",model._view.Marcha.getText());
    // The test expects a=-1.5, once restored, to put the acceleration slider at an eighth of its
    // maximum.
    assertEquals(model._view.DesAceleracion.getMaximum()/8,model._view.DesAceleracion.getValue());
    assertFalse(model._readState(file("missing.txt")));
    // "fast" is not a number, so the call returns false, but it still goes on to the pair v=1, and
    // a keeps -1.5.
    assertFalse(model._setVariables("a=fast;v=1"));
    assertEquals(1,model.v,0);
    // The separator on both sides means a must sit between two other variables in the text.
    assertTrue(model._getVariables(";").contains(";a=-1.5;"));
    assertTrue(model._saveText(file("note.txt"),"MRUV"));
    assertEquals("MRUV",model._readText(file("note.txt")));
    assertTrue(model._saveImage(file("area.png"),"Area"));
    // The image is painted at the component's own size, so the PNG is exactly as wide as Area.
    assertEquals(model._view.Area.getWidth(),ImageIO.read(new File(file("area.png"))).getWidth());
  }

  @Test
  public void commandLineParametersSetTheModel() {
    // "-dt" has no value after it, so it is skipped: dt keeps 0.1 and gives no parameter.
    model = new MRUV(new String[] {"-a","-1.5","-hv","2","-dt"});
    assertEquals(-1.5,model.a,0);
    assertEquals(2,model.hv,0);
    assertEquals(0.1,model.dt,0);
    assertEquals("-1.5",model._getParameter("a"));
    assertNull(model._getParameter("dt"));
  }

  @Test
  public void resetRunsTheInitMethod() {
    model = new MRUV(new String[0]);
    // With an init method that calls _step(), _reset sets t to 0 and then steps once, leaving 0.1
    // rather than 0 or 3.
    model.__initMethod = new MethodWithOneParameter(model,"_step()");
    model.t = 3;
    model._reset();
    assertEquals(0.1,model.t,1e-12);
  }
}
