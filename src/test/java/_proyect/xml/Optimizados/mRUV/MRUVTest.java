/*
 * Checks the desktop program by building a fresh MRUV before each test, with its window shown, and
 * clicking its widgets. Each click runs on the event thread through onEdt, which returns only when
 * the click's work is done. While a run plays on the timer, waitFor polls for its effect instead
 * of timing it. close pauses the run and disposes the window so that nothing keeps stepping into
 * the next test. The other test classes use onEdt and waitFor too.
 */
package _proyect.xml.Optimizados.mRUV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * The desktop program's jobs, driven through the widgets of the window that MRUV builds.
 */
public class MRUVTest {
  private MRUV model;
  private MRUVView view;

  @Before
  public void start() {
    model = new MRUV(new String[0]);
    view = model._view;
  }

  @After
  public void close() throws Exception { onEdt(() -> { model._pause(); ((JFrame) view.Ventana).dispose(); }); }

  /**
   * invokeAndWait blocks until the action ends, so the assertions that follow see its effects. An
   * exception thrown inside the action comes back as an InvocationTargetException and fails the
   * test. It must not be called from the event thread itself.
   */
  static void onEdt(Runnable _action) throws Exception { SwingUtilities.invokeAndWait(_action); }

  /** Waits, at most ten seconds, for the condition; times are never asserted */
  static void waitFor(BooleanSupplier _condition) throws Exception {
    // 200 polls of 50 ms make the ten seconds. The check after the loop reads the condition once
    // more, so a condition that turns true during the last sleep still passes.
    for (int _i = 0; _i<200 && !_condition.getAsBoolean(); _i++) Thread.sleep(50);
    assertTrue(_condition.getAsBoolean());
  }

  /**
   * Each point is {x, y, 1 if joined else 0}; an empty trace throws here.
   */
  private static double[] last(InteractiveTrace _trace) { return _trace.points.get(_trace.points.size()-1); }

  @Test
  public void startShowsTheWindowReadyToRun() {
    JFrame _frame = (JFrame) view.Ventana;
    assertTrue(_frame.isVisible());
    assertEquals("Movimiento Rectilíneo Uniforme",_frame.getTitle());
    assertEquals(BorderLayout.SOUTH,((BorderLayout) _frame.getContentPane().getLayout()).getConstraints(view.PanelGeneral));
    assertEquals(BorderLayout.WEST,((BorderLayout) view.PanelAccion.getLayout()).getConstraints(view.Area));
    assertSame(view.Area,view.autito2.getParent());
    assertSame(view.Graficas,view.Aceleración.getParent());
    assertEquals("Comenzar",view.Marcha.getText());
    assertTrue(view.Marcha.isEnabled());
    assertFalse(view.Pausa.isEnabled());
    assertEquals(1,model.y,0);
    assertEquals(0.25,model.a,0);
    assertEquals(0,model.v,0);
  }

  @Test
  public void buttonsStepPlayPauseAndReset() throws Exception {
    // One step of dt=0.1 from v=0 with a=0.25 gives v=0.025, and y stays at 1.
    onEdt(view.Paso::doClick);
    assertEquals(0.1,model.t,1e-12);
    assertEquals(1,model.y,1e-12);
    assertEquals(0.025,model.v,1e-12);
    onEdt(view.Marcha::doClick);
    // Waiting past 0.15 means the timer, not the click, has stepped at least once.
    waitFor(() -> model.t>0.15);
    onEdt(() -> {
      assertEquals("Continuar",view.Marcha.getText());
      assertFalse(view.Marcha.isEnabled());
      assertFalse(view.Paso.isEnabled());
      assertTrue(view.Pausa.isEnabled());
    });
    onEdt(view.Pausa::doClick);
    assertTrue(model._isPaused());
    // Inicio puts t back to 0 and re-enables the position slider, and the test expects every point
    // left in trace Y to have x equal to 0.
    onEdt(view.Inicio::doClick);
    onEdt(() -> {
      assertEquals(0,model.t,0);
      assertEquals("Comenzar",view.Marcha.getText());
      assertTrue(view.DesPosicion.isEnabled());
      assertTrue(view.Y.points.stream().allMatch(_point -> _point[0]==0));
    });
  }

  @Test
  public void slidersSetTheParametersAndTheCarShowsItsState() throws Exception {
    // A third of the slider's range gives j=5 and y=6. The title accepts either decimal mark
    // because the number is formatted in the default locale.
    onEdt(() -> view.DesPosicion.setValue(view.DesPosicion.getMaximum()/3));
    assertEquals(5,model.j,1e-12);
    assertEquals(6,model.y,1e-12);
    assertTrue(((TitledBorder) view.DesPosicion.getBorder()).getTitle().matches("Posición: 5[.,]0"));
    onEdt(() -> view.DesVelocidad.setValue(view.DesVelocidad.getMaximum()/5));
    assertEquals(1,model.v,1e-12);
    // The slider's minimum is a=-2. With v=1 the next step leaves the car braking, so only the
    // braking picture shows and the position slider locks.
    onEdt(() -> view.DesAceleracion.setValue(view.DesAceleracion.getMinimum()));
    assertEquals(-2,model.a,1e-12);
    assertTrue(((TitledBorder) view.DesAceleracion.getBorder()).getTitle().matches("Aceleracion: -2[.,]0"));
    onEdt(view.Paso::doClick);
    onEdt(() -> {
      assertTrue(model.frenando);
      assertTrue(view.autito2break.isVisible());
      assertFalse(view.autito2.isVisible() || view.autito2rev.isVisible());
      assertFalse(view.DesPosicion.isEnabled());
      assertTrue(view.DesVelocidad.isEnabled() && view.DesAceleracion.isEnabled());
    });
    // verVectores starts on; one click turns it off and hides both arrows.
    onEdt(view.verVectores::doClick);
    assertFalse(model.verVectores);
    assertFalse(view.vecVelocidad.isVisible() || view.vecAcel.isVisible());
  }

  @Test
  public void tracesPlotTheRunAndThePlotsAutoscale() throws Exception {
    onEdt(view.Paso::doClick);
    onEdt(() -> {
      // one step adds one joined point to each trace and spends both one-shot flags
      assertEquals(0.1,last(view.V)[0],1e-12);
      assertEquals(0.025,last(view.V)[1],1e-12);
      assertEquals(1,last(view.V)[2],0);
      assertEquals(0.25,last(view.A)[1],0);
      assertEquals(1,last(view.A)[2],0);
      assertEquals(0,last(view.Y)[1],1e-12);
      assertEquals(1,last(view.Espectro)[2],0);
      // In Swing a lower z-order index paints later, so Espectro paints on top.
      assertTrue(view.Area.getComponentZOrder(view.Espectro)<view.Area.getComponentZOrder(view.ejeY)); // drawn over the axis
      assertFalse(model.paso || model.pasoA);
    });
    // The acceleration change adds a point to V with flag 0, so the line breaks there instead of
    // joining the new run.
    onEdt(() -> view.DesAceleracion.setValue(view.DesAceleracion.getMinimum()));
    assertEquals(0,last(view.V)[2],0);
    onEdt(view.Marcha::doClick);
    waitFor(model::_isPaused);
    onEdt(() -> {
      double _lowest = view.Y.points.stream().mapToDouble(_point -> _point[1]).min().getAsDouble();
      assertTrue(_lowest<-5);
      // Painting into an image makes the plot grow its autoscaled range over the trace. With ymin
      // lowered to the lowest point, yToPix gives height minus margin, which falls inside the
      // panel.
      view.Posición.paint(new BufferedImage(view.Posición.getWidth(),view.Posición.getHeight(),BufferedImage.TYPE_INT_RGB).getGraphics());
      assertTrue(view.Posición.yToPix(_lowest)<view.Posición.getHeight());
    });
  }

  @Test
  public void theRunPausesItselfAtTheBandsEdge() throws Exception {
    // Starting at y=13 with v=5, the run reaches ymax and pauses itself. At v=5 one step moves
    // about 5*dt, so the overshoot must stay under one step.
    model.y = 13;
    model.v = 5;
    onEdt(view.Marcha::doClick);
    waitFor(model::_isPaused);
    assertTrue(model.y>=model.ymax && model.y<model.ymax+5*model.dt);
    double _y = model.y;
    model._evolution1();
    assertEquals(_y,model.y,0);
  }

  @Test
  public void evolutionSetsExactlyOneCarState() {
    // v<0 means reverse; v=0 with a=-1 means braking; a=0 and v=0 means accelerating. The test
    // expects exactly one of the three flags set each time.
    model.a = -1;
    model.v = -1;
    model._evolution1();
    assertTrue(model.reversa && !model.frenando && !model.acelerando);
    model.v = 0;
    model._evolution1();
    assertTrue(!model.reversa && model.frenando && !model.acelerando);
    model.a = 0;
    model._evolution1();
    assertTrue(!model.reversa && !model.frenando && model.acelerando);
  }

  @Test
  public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // Applet mode off makes a window close end the program.
    OSPFrame.appletMode = false;
    JFrame _frame = (JFrame) view.Ventana;
    onEdt(view.Marcha::doClick);
    // This manager turns System.exit into an exception that carries the status. Its empty
    // checkPermission allows everything else, including setting the manager back to null in
    // finally.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission _permission) { }
      @Override
      public void checkExit(int _status) { throw new SecurityException("exit "+_status); }
    });
    try {
      // Dispatching on this thread runs the close handler at once, so the exit exception reaches
      // assertThrows.
      SecurityException _exit = assertThrows(SecurityException.class,() -> _frame.dispatchEvent(new WindowEvent(_frame,WindowEvent.WINDOW_CLOSING)));
      assertEquals("exit 0",_exit.getMessage());
    }
    finally { System.setSecurityManager(null); }
    // The run was started above, so a paused model and a frame that is no longer displayable show
    // that the window was closed down before the exit.
    assertTrue(model._isPaused());
    assertFalse(_frame.isDisplayable());
  }
}
