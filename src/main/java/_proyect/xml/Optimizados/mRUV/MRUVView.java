/*
 * Builds and runs the Swing window for a simulation of straight-line motion with constant
 * acceleration, and keeps it in step with the fields of the MRUV model. The constructor resets the
 * model, then calls update() to publish model fields as named view variables and createControl()
 * to build every element bound to those names, with model feedback turned off until both are done.
 * After that, update() pushes model values into the view and read(String) copies a single named
 * view value back into the matching model field. The element fields are assigned once, in
 * createControl(), and stay null until it runs.
 */
package _proyect.xml.Optimizados.mRUV;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

/**
 * MRUVView defines the view for MRUV.
 */
class MRUVView extends EjsControl implements View {
/** references to the _simulation and its model */
  private MRUVSimulation _simulation = null;
  /**
   * Cast from the simulation's getModel() in the constructor; both read and update go through it,
   * so it must not be null once construction ends.
   */
  private MRUV _model = null;

/** All elements should be defined here */
  public Component Ventana;
  /**
   * Public handles to the built widgets, filled only by createControl(); each cast matches the
   * kind of control class named in its addNamed call.
   */
  public JPanel PanelGeneral;
  public JPanel Panel;
  public JButton Marcha;
  public JButton Pausa;
  public JButton Paso;
  public JButton Inicio;
  public JCheckBox verVectores;
  public JPanel PanelParametros;
  public JSlider DesPosicion;
  public JSlider DesVelocidad;
  public JSlider DesAceleracion;
  public JPanel PanelAccion;
  public InteractivePanel Area;
  public InteractiveArrow ejeX;
  public InteractiveArrow ejeY;
  public InteractiveTrace Espectro;
  public InteractiveArrow vecVelocidad;
  public InteractiveText vL;
  public InteractiveArrow vecAcel;
  public InteractiveText vA;
  public InteractiveImage autito2;
  public InteractiveImage autito2break;
  public InteractiveImage autito2rev;
  public JPanel Graficas;
  public PlottingPanel Posición;
  public InteractiveTrace Y;
  public PlottingPanel Velocidad;
  public InteractiveTrace V;
  public PlottingPanel Aceleración;
  public InteractiveTrace A;

  /**
   * Runs its steps in a fixed order: register the targets, reset the model, initialize, publish
   * values, build the elements, publish again, and only then register the listeners.
   */
  public MRUVView(MRUVSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is an MRUV; any other model type fails here with a
    // ClassCastException.
    this._model = (MRUV)_simulation.getModel();
    // Registers both objects under the names that the action and property strings in createControl
    // use, such as "_model._onExit()" and "_model._method_for_Marcha_action()".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    /** Initialization of the model */
    _model.reset(); // custom initialization

    /** Initialize all elements */
    initialize();

    /** Disables the model listener */
    setUpdateSimulation(false);

    /** Tries to set the codebase */
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }

    /** Updates all elements */
    update();

    /** Creates the control reset - view - model */
    createControl();

    /** Updates all elements again */
    update();

    /** Reenables the model listener */
    setUpdateSimulation(true);

    /** Adds a listener for each variable in the model */
    addListener("ymax","apply(\"ymax\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("v","apply(\"v\")");
    addListener("dy","apply(\"dy\")");
    addListener("ddy","apply(\"ddy\")");
    addListener("ypre","apply(\"ypre\")");
    addListener("vpre","apply(\"vpre\")");
    addListener("activo","apply(\"activo\")");
    addListener("verVectores","apply(\"verVectores\")");
    addListener("j","apply(\"j\")");
    addListener("a","apply(\"a\")");
    addListener("hv","apply(\"hv\")");
    addListener("inicio","apply(\"inicio\")");
    addListener("textoBotonInicio","apply(\"textoBotonInicio\")");
    addListener("fin","apply(\"fin\")");
    addListener("pasoA","apply(\"pasoA\")");
    addListener("paso","apply(\"paso\")");
    addListener("acelerando","apply(\"acelerando\")");
    addListener("frenando","apply(\"frenando\")");
    addListener("reversa","apply(\"reversa\")");
  }

  /** Read protocol */
  public void read() { }
  /**
   * Each test is a separate if, so every one is checked, but at most one can match; an unknown or
   * null name matches nothing and leaves the model as it was. Doubles use getDouble, flags use
   * getBoolean and the button label uses getString, matching each field's type.
   */
  public void read(String _reference) { // copies the named view value back into the model
    if("ymax".equals(_reference)) _model.ymax = getDouble("ymax"); // defined in Model
    if("x".equals(_reference)) _model.x = getDouble("x"); // defined in Model
    if("y".equals(_reference)) _model.y = getDouble("y"); // defined in Model
    if("t".equals(_reference)) _model.t = getDouble("t"); // defined in Model
    if("dt".equals(_reference)) _model.dt = getDouble("dt"); // defined in Model
    if("v".equals(_reference)) _model.v = getDouble("v"); // defined in Model
    if("dy".equals(_reference)) _model.dy = getDouble("dy"); // defined in Model
    if("ddy".equals(_reference)) _model.ddy = getDouble("ddy"); // defined in Model
    if("ypre".equals(_reference)) _model.ypre = getDouble("ypre"); // defined in Model
    if("vpre".equals(_reference)) _model.vpre = getDouble("vpre"); // defined in Model
    if("activo".equals(_reference)) _model.activo = getBoolean("activo"); // defined in Model
    if("verVectores".equals(_reference)) _model.verVectores = getBoolean("verVectores"); // defined in Model
    if("j".equals(_reference)) _model.j = getDouble("j"); // defined in Model
    if("a".equals(_reference)) _model.a = getDouble("a"); // defined in Model
    if("hv".equals(_reference)) _model.hv = getDouble("hv"); // defined in Model
    if("inicio".equals(_reference)) _model.inicio = getBoolean("inicio"); // defined in Model
    // The only text field, which is the label the Marcha button shows through
    // "%textoBotonInicio%".
    if("textoBotonInicio".equals(_reference)) _model.textoBotonInicio = getString("textoBotonInicio"); // defined in Model
    if("fin".equals(_reference)) _model.fin = getBoolean("fin"); // defined in Model
    if("pasoA".equals(_reference)) _model.pasoA = getBoolean("pasoA"); // defined in Model
    if("paso".equals(_reference)) _model.paso = getBoolean("paso"); // defined in Model
    if("acelerando".equals(_reference)) _model.acelerando = getBoolean("acelerando"); // defined in Model
    if("frenando".equals(_reference)) _model.frenando = getBoolean("frenando"); // defined in Model
    if("reversa".equals(_reference)) _model.reversa = getBoolean("reversa"); // defined in Model
  }

  /** Update protocol */
  @Override
  public void update() {
    // The play and pause state is published first; Pausa's enabled property reads "_isPlaying", so
    // Pausa can be pressed only while the simulation runs.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // The same 23 model fields that read(String) accepts are pushed here, so a value read into the
    // model comes back to the view on the next update.
    setValue("ymax",_model.ymax); // use setValue not setProperty, use _model only pulls values from the model
    setValue("x",_model.x); // use setValue not setProperty, use _model only pulls values from the model
    setValue("y",_model.y); // use setValue not setProperty, use _model only pulls values from the model
    setValue("t",_model.t); // use setValue not setProperty, use _model only pulls values from the model
    setValue("dt",_model.dt); // use setValue not setProperty, use _model only pulls values from the model
    setValue("v",_model.v); // use setValue not setProperty, use _model only pulls values from the model
    setValue("dy",_model.dy); // use setValue not setProperty, use _model only pulls values from the model
    setValue("ddy",_model.ddy); // use setValue not setProperty, use _model only pulls values from the model
    setValue("ypre",_model.ypre); // use setValue not setProperty, use _model only pulls values from the model
    setValue("vpre",_model.vpre); // use setValue not setProperty, use _model only pulls values from the model
    setValue("activo",_model.activo); // use setValue not setProperty, use _model only pulls values from the model
    setValue("verVectores",_model.verVectores); // use setValue not setProperty, use _model only pulls values from the model
    setValue("j",_model.j); // use setValue not setProperty, use _model only pulls values from the model
    setValue("a",_model.a); // use setValue not setProperty, use _model only pulls values from the model
    setValue("hv",_model.hv); // use setValue not setProperty, use _model only pulls values from the model
    setValue("inicio",_model.inicio); // use setValue not setProperty, use _model only pulls values from the model
    setValue("textoBotonInicio",_model.textoBotonInicio); // use setValue not setProperty, use _model only pulls values from the model
    setValue("fin",_model.fin); // use setValue not setProperty, use _model only pulls values from the model
    setValue("pasoA",_model.pasoA); // use setValue not setProperty, use _model only pulls values from the model
    setValue("paso",_model.paso); // use setValue not setProperty, use _model only pulls values from the model
    setValue("acelerando",_model.acelerando); // use setValue not setProperty, use _model only pulls values from the model
    setValue("frenando",_model.frenando); // use setValue not setProperty, use _model only pulls values from the model
    setValue("reversa",_model.reversa); // use setValue not setProperty, use _model only pulls values from the model
    // Called last so the elements refresh only after every variable holds the model's current
    // value.
    super.update();
  }

  /** Creates the reset - view - model structure */
  private void createControl() {
    // An invisible 100 by 100 frame, set up with waitForReset like the main window; no field keeps
    // a reference to it.
    addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
    ;
    // The main window; closing it exits and runs _model._onExit(), and its title and size come
    // from translateString, which gets a key and a default text.
    Ventana = (Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","Ventana")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Ventana.title","Movimiento Rectilíneo Uniforme"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","\"119,-16\"")
      .setProperty("size",_simulation.translateString("View.Ventana.size","\"401,728\""))
      .getObject();
    // Holds the buttons on its south side and the sliders in its center, and sits at the bottom of
    // the window.
    PanelGeneral = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","PanelGeneral")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Ventana")
      .setProperty("layout","border")
      .getObject();
    // A centered flow row with no gaps that holds the four buttons and the checkbox.
    Panel = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","PanelGeneral")
      .setProperty("layout","flow:center,0,0")
      .getObject();
    // Its label is bound to the model's textoBotonInicio through the percent signs, so the model
    // can change what this start button says; the model also decides when it is enabled.
    Marcha = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Marcha")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("text",_simulation.translateString("View.Marcha.text","%textoBotonInicio%"))
      .setProperty("enabled","%_model._method_for_Marcha_enabled()%")
      .setProperty("action","_model._method_for_Marcha_action()")
      .getObject();
    // Enabled from the published _isPlaying value, so it can be pressed only while the simulation
    // is running.
    Pausa = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Pausa")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("text",_simulation.translateString("View.Pausa.text","Pausa"))
      .setProperty("enabled","_isPlaying")
      .setProperty("action","_model._method_for_Pausa_action()")
      .getObject();
    // Its enabled state and its action come from two model methods.
    Paso = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Paso")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("text",_simulation.translateString("View.Paso.text","Paso"))
      .setProperty("enabled","%_model._method_for_Paso_enabled()%")
      .setProperty("action","_model._method_for_Paso_action()")
      .getObject();
    // Has no enabled property, so it stays clickable in every state.
    Inicio = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Inicio")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("text",_simulation.translateString("View.Inicio.text","Inicio"))
      .setProperty("action","_model._method_for_Inicio_action()")
      .getObject();
    // Bound to verVectores, the same variable that sets the visibility of the velocity and
    // acceleration arrows, so unticking it hides both; it starts ticked.
    verVectores = (JCheckBox) addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox","verVectores")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","verVectores")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.verVectores.text","ver vectores"))
      .getObject();
    PanelParametros = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","PanelParametros")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","PanelGeneral")
      .setProperty("layout","border")
      .getObject();
    // Bound to j over 0 to 15 with 31 ticks, which gives marks every 15 / 30 = 0.5; it can be used
    // only while activo is true, and dragging calls a model method.
    DesPosicion = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","DesPosicion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","PanelParametros")
      .setProperty("variable","j")
      .setProperty("value","1.5E-4")
      .setProperty("minimum","0.0")
      .setProperty("maximum","15")
      .setProperty("format",_simulation.translateString("View.DesPosicion.format","Posición: 0.0"))
      .setProperty("ticks","31")
      .setProperty("enabled","activo")
      .setProperty("dragaction","_model._method_for_DesPosicion_dragaction()")
      .getObject();
    // Bound to hv over 0 to 5 with 11 ticks, so marks fall every 0.5; the model decides when it is
    // enabled and handles dragging.
    DesVelocidad = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","DesVelocidad")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","PanelParametros")
      .setProperty("variable","hv")
      .setProperty("value","1.0001")
      .setProperty("minimum","0.0")
      .setProperty("maximum","5.0")
      .setProperty("format",_simulation.translateString("View.DesVelocidad.format","Velocidad Inicial: 0.0"))
      .setProperty("ticks","11")
      .setProperty("enabled","%_model._method_for_DesVelocidad_enabled()%")
      .setProperty("dragaction","_model._method_for_DesVelocidad_dragaction()")
      .getObject();
    // Bound to a over -2 to 2 with 6 ticks, so marks fall every 4 / 5 = 0.8; unlike the two
    // sliders above it has no drag action.
    DesAceleracion = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","DesAceleracion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","PanelParametros")
      .setProperty("variable","a")
      .setProperty("value","0.25")
      .setProperty("minimum","-2")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.DesAceleracion.format","Aceleracion: 0.0"))
      .setProperty("ticks","6")
      .setProperty("enabled","%_model._method_for_DesAceleracion_enabled()%")
      .getObject();
    // Fills the rest of the window, with the motion area on the west side and the plots on the
    // east.
    PanelAccion = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","PanelAccion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Ventana")
      .setProperty("layout","border")
      .getObject();
    // Both axes are fixed with autoscale off, x from 0 to 2 and y from 0 to 15, so motion is drawn
    // upward along y on a panel 200 by 620 pixels.
    Area = (InteractivePanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel","Area")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","PanelAccion")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","0")
      .setProperty("maximumX","2")
      .setProperty("minimumY","0")
      .setProperty("maximumY","15")
      .setProperty("showCoordinates","false")
      .setProperty("size",_simulation.translateString("View.Area.size","200,620"))
      .getObject();
    // Horizontal guide line from x = 0.1 to 0.1 + 1.8 = 1.9 at y = 1; disabled so the user cannot
    // drag it.
    ejeX = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","ejeX")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Area")
      .setProperty("x","0.1")
      .setProperty("y","1")
      .setProperty("sizex","1.8")
      .setProperty("sizey","0")
      .setProperty("enabled","false")
      .setProperty("color","lightGray")
      .setProperty("secondaryColor","lightGray")
      .getObject();
    // Vertical guide line at x = 1 from y = 0.1 up to 0.1 + 14.8 = 14.9, just inside the area's
    // top of 15; also disabled.
    ejeY = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","ejeY")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Area")
      .setProperty("x","1")
      .setProperty("y","0.1")
      .setProperty("sizex","0")
      .setProperty("sizey","14.8")
      .setProperty("enabled","false")
      .setProperty("color","lightGray")
      .setProperty("secondaryColor","lightGray")
      .getObject();
    // Traces the car's (x, y) path and keeps at most 200 points; the model decides whether the
    // points are joined.
    Espectro = (InteractiveTrace) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","Espectro")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Area")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("maxpoints","200")
      .setProperty("connected","%_model._method_for_Espectro_connected()%")
      .getObject();
    // Starts at height y and is v units tall, so it points up for positive v and down for negative
    // v; it is shown only while verVectores is true.
    vecVelocidad = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","vecVelocidad")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Area")
      .setProperty("x","%_model._method_for_vecVelocidad_x()%")
      .setProperty("y","y")
      .setProperty("sizex","0")
      .setProperty("sizey","v")
      .setProperty("visible","verVectores")
      .setProperty("enabled","false")
      .setProperty("color","red")
      .setProperty("secondaryColor","red")
      .getObject();
    // The label for the velocity arrow; its position comes from two model methods so that it can
    // follow the arrow.
    vL = (InteractiveText) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlText","vL")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Area")
      .setProperty("x","%_model._method_for_vL_x()%")
      .setProperty("y","%_model._method_for_vL_y()%")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.vL.text","V"))
      .setProperty("font","Dialog,PLAIN,10")
      .getObject();
    // Also starts at height y, but its vertical length is computed by a model method rather than
    // taken straight from a; it shows and hides together with the velocity arrow.
    vecAcel = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","vecAcel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Area")
      .setProperty("x","%_model._method_for_vecAcel_x()%")
      .setProperty("y","y")
      .setProperty("sizex","0")
      .setProperty("sizey","%_model._method_for_vecAcel_sizey()%")
      .setProperty("visible","verVectores")
      .setProperty("enabled","false")
      .setProperty("color","green")
      .setProperty("secondaryColor","green")
      .getObject();
    // The label for the acceleration arrow, placed by two model methods.
    vA = (InteractiveText) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlText","vA")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Area")
      .setProperty("x","%_model._method_for_vA_x()%")
      .setProperty("y","%_model._method_for_vA_y()%")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.vA.text","a"))
      .setProperty("font","Dialog,PLAIN,10")
      .getObject();
    // The three car images share the same (x, y) and size, and each one is visible only while its
    // own model flag is true; this one follows acelerando.
    autito2 = (InteractiveImage) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","autito2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Area")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("trueSize","0.15")
      .setProperty("sizex","0.6")
      .setProperty("visible","acelerando")
      .setProperty("enabled","false")
      .setProperty("action","_model._method_for_autito2_action()")
      .setProperty("image",_simulation.translateString("View.autito2.image","_proyect/xml/Optimizados/autito2.gif"))
      .getObject();
    // Same position as autito2 but shown only while frenando is true.
    autito2break = (InteractiveImage) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","autito2break")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Area")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("trueSize","0.15")
      .setProperty("sizex","0.6")
      .setProperty("visible","frenando")
      .setProperty("enabled","true")
      .setProperty("image",_simulation.translateString("View.autito2break.image","_proyect/xml/Optimizados/autito2break.gif"))
      .getObject();
    // Same position again, shown only while reversa is true.
    autito2rev = (InteractiveImage) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","autito2rev")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Area")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("trueSize","0.15")
      .setProperty("sizex","0.6")
      .setProperty("visible","reversa")
      .setProperty("enabled","true")
      .setProperty("image",_simulation.translateString("View.autito2rev.image","_proyect/xml/Optimizados/autito2rev.gif"))
      .getObject();
    // Stacks the three plots from top to bottom, on the east side of the action panel.
    Graficas = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Graficas")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","PanelAccion")
      .setProperty("layout","border")
      .getObject();
    // Position against time, with both axes autoscaled, starting from a 0 to 15 range on each
    // axis.
    Posición = (PlottingPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel","Posición")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Graficas")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","0")
      .setProperty("maximumX","15")
      .setProperty("minimumY","0")
      .setProperty("maximumY","15")
      .setProperty("titleX",_simulation.translateString("View.Posición.titleX","Tiempo (s)"))
      .setProperty("titleY",_simulation.translateString("View.Posición.titleY","Posición (m)"))
      .setProperty("size",_simulation.translateString("View.Posición.size","200,180"))
      .getObject();
    // Plots t on x against a value that a model method computes, so the plotted height need not
    // equal y; it keeps up to 300 points.
    Y = (InteractiveTrace) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","Y")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Posición")
      .setProperty("x","t")
      .setProperty("y","%_model._method_for_Y_y()%")
      .setProperty("maxpoints","300")
      .setProperty("connected","%_model._method_for_Y_connected()%")
      .setProperty("color","blue")
      .getObject();
    // Velocity against time, autoscaled, starting from a range of -7 to 7 on the y axis.
    Velocidad = (PlottingPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel","Velocidad")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Graficas")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","0")
      .setProperty("maximumX","15")
      .setProperty("minimumY","-7")
      .setProperty("maximumY","7")
      .setProperty("titleX",_simulation.translateString("View.Velocidad.titleX","Tiempo (s)"))
      .setProperty("titleY",_simulation.translateString("View.Velocidad.titleY","Velocidad (m/s)"))
      .setProperty("size",_simulation.translateString("View.Velocidad.size","200,180"))
      .getObject();
    // Plots v against t, keeping up to 300 points; the model decides whether they are joined.
    V = (InteractiveTrace) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","V")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Velocidad")
      .setProperty("x","t")
      .setProperty("y","v")
      .setProperty("maxpoints","300")
      .setProperty("connected","%_model._method_for_V_connected()%")
      .setProperty("color","red")
      .getObject();
    // Acceleration against time, autoscaled, starting from a range of -2 to 2, the same range the
    // acceleration slider spans.
    Aceleración = (PlottingPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel","Aceleración")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Graficas")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","0")
      .setProperty("maximumX","15")
      .setProperty("minimumY","-2")
      .setProperty("maximumY","2")
      .setProperty("titleX",_simulation.translateString("View.Aceleración.titleX","Tiempo (s)"))
      .setProperty("titleY",_simulation.translateString("View.Aceleración.titleY","Aceleración (m/s2)"))
      .setProperty("size",_simulation.translateString("View.Aceleración.size","200,180"))
      .getObject();
    // Plots a against t; while a is held steady this draws a horizontal line, and it keeps up to
    // 300 points.
    A = (InteractiveTrace) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","A")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Aceleración")
      .setProperty("x","t")
      .setProperty("y","a")
      .setProperty("maxpoints","300")
      .setProperty("connected","%_model._method_for_A_connected()%")
      .setProperty("color","green")
      .getObject();
  }

}
