/*
 * Integrates a one-dimensional motion with constant acceleration by explicit Euler steps of dt,
 * and holds every state field the view reads or writes. Construction builds an MRUVSimulation,
 * which creates the view and wires both back into this object. After that, the Model hooks split
 * the work: reset() restores declared defaults, initialize() runs _initialization1 and clears
 * external solvers, and step() runs one _evolution1. The _method_for_* callbacks turn button
 * presses and drags into field changes. They also derive arrow and label positions from y, v and
 * a, and decide when each plot trace connects a new point.
 */
package _proyect.xml.Optimizados.mRUV;

import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.MethodWithOneParameter;

public class MRUV implements org.opensourcephysics.ejs.Model, org.colos.ejs.external.ExternalClient {
// Simulation
  public MRUVSimulation _simulation =null;
  public MRUVView _view =null;
  public MRUV _model = this;
  private String[] __theArguments = null;
  static LauncherApplet __theMainApplet = null;
// Application Model methods
  public static void main(String[] args) { new MRUV(args); }
  public MRUV() { this(null,null,null,null,null,false); }
  public MRUV(String[] _args) { this(null,null,null,null,_args,true); }
  public MRUV(String _name,java.awt.Frame _frame,java.net.URL _codebase,LauncherApplet _applet,String[] _args,boolean _isApplication) {
    __theArguments=_args; 
    __theApplet =_applet; 
    java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
    if (_nf instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols _dfs = ((java.text.DecimalFormat) _nf).getDecimalFormatSymbols();
      _dfs.setDecimalSeparator('.');
    }
    // The simulation constructor already stores itself and the new view into _simulation and
    // _view, so the cast below only reads back that same view; arguments are processed last, once
    // both exist.
    _simulation = new MRUVSimulation(this,_name,_frame,_codebase,_isApplication);
    _view = (MRUVView) _simulation.getView();
    _simulation.processArguments(_args);
  }
  public View getView() { return _view; }
  public Simulation getSimulation() { return _simulation; }
  public LauncherApplet _getApplet() { return __theApplet; }
  public void _play() { _simulation.play(); }
  public void _pause() { _simulation.pause(); }
  public void _step() { _simulation.step(); }
  public void _setFPS(int _fps) { _simulation.setFPS(_fps); }
  public void _setDelay(int _delay) { _simulation.setDelay(_delay); }
  public void _setStepsPerDisplay(int _stepsPerDisplay) { _simulation.setStepsPerDisplay(_stepsPerDisplay); }
  public void _setUpdateView(boolean _value) { _simulation.setUpdateView(_value); }
  /**
   * External apps are reset before the simulation, and the optional init callback runs last so it
   * sees the restored state; it is skipped while __initMethod is null.
   */
  public void _reset() { _external.reset(); _simulation.reset(); 
        if (__initMethod!=null) __initMethod.invoke(0,this); 
  }
  public void _initialize() { _external.reset(); _simulation.initialize(); }
  public void _alert(String _parentName,String _title, String _message) { 
    if (_view!=null) javax.swing.JOptionPane.showMessageDialog(_view.getVisual(_parentName),_message,_title,javax.swing.JOptionPane.INFORMATION_MESSAGE);  
    else javax.swing.JOptionPane.showMessageDialog(_simulation.getParentComponent(),_message,_title,javax.swing.JOptionPane.INFORMATION_MESSAGE);  
  }
  public void _print(String _toPrint) { if (_view!=null) _view.print(_toPrint); else System.out.print(_toPrint); }
  public void _println(String _toPrint) { if (_view!=null)  _view.println(_toPrint); else System.out.println(_toPrint); }
  public void _println() { if (_view!=null)  _view.println(); else System.out.println(); }
  public void _clearMessages() { if (_view!=null)  _view.clearMessages(); }
  public String _format(double _source,String _pattern) { return new java.text.DecimalFormat(_pattern).format(_source); }
  /**
   * An applet's parameters take precedence over command-line arguments. Otherwise the first
   * "-name" token wins and the token after it is returned, so {"-dt","0.05"} yields "0.05" for
   * "dt". A flag that is the last argument, or no arguments at all, yields null.
   */
  public String _getParameter(String _name) { 
    if (__theApplet!=null) return __theApplet.getParameter(_name); 
    if (__theArguments==null) return null;
    for (int _i = 0; _i<__theArguments.length; _i++) {
      if (__theArguments[_i].equals("-"+_name)) {
        if (_i+1<__theArguments.length) return __theArguments[_i+1];
      }
    }
    return null;
  }
  public String[] _getArguments() { return __theArguments; }
  public boolean _isPlaying() { return _simulation.isPlaying(); }
  public boolean _isPaused() { return _simulation.isPaused(); }
  public boolean _isApplet() { return __theApplet!=null; }
  public void _ejsPopup(String _model) { _simulation.ejsPopup(_model); }
  public void _ejsEval(String _command) { _simulation.ejsEval(_command); }
  public void _ejsCommand(String[] _commands) { _simulation.ejsCommand(_commands); }
  public void _ejsCommand(String _commands,String[] _args) { _simulation.ejsCommand(_commands,_args); }
  public void _setParentComponent(String _elementName) { _simulation.setParentComponent(_elementName); }
  public boolean _saveImage(String _file,String _elementName) { return _simulation.saveImage(_file,_elementName); }
  public boolean _saveState(String _file) { return _simulation.saveState(_file); }
  public boolean _saveVariables(String _file,String _list) { return _simulation.saveVariables(_file,_list); }
  public boolean _saveVariables(String _file,java.util.ArrayList _list) { return _simulation.saveVariables(_file,_list); }
  public boolean _saveText(String _file,String _content) { return _simulation.saveText(_file,_content); }
  public boolean _saveText(String _file,StringBuffer _content) { return _simulation.saveText(_file,_content); }
  public boolean _readState(String _file) { return _simulation.readState(_file); }
  public boolean _readVariables(String _file,String _list) { return _simulation.readVariables(_file,null,_list); }
  public boolean _readVariables(String _file,java.util.ArrayList _list) { return _simulation.readVariables(_file,null,_list); }
  public String _readText(String _file) { return _simulation.readText(_file); }
  public boolean _setVariables(String _input,String _list,String _separator) { return _simulation.setVariables(_input,_list,_separator); }
  public boolean _setVariables(String _input) { return _simulation.setVariables(_input); }
  public String _getVariables(String _separator) { return _simulation.getVariables(_separator); }
  public void _clearView() { if (_view!=null) _view.initialize(); }
  public void _resetView() { if (_view!=null) {_view.reset(); _view.initialize(); } }
  public void _onExit() { _simulation.onExit(); _external.quit(); 
  }
  private LauncherApplet __theApplet= null;
  public MethodWithOneParameter __initMethod= null;
  public void _resetSolvers() { // for external solvers
    _external.resetIC();
  }
  public void _resetIC() {
    _resetSolvers();
  }
  
  public String _externalInitCommand(String _name) { // for external solvers
      return "";
  }
  
  public synchronized void _externalSetValues(boolean _sendAll, org.colos.ejs.external.ExternalApp _theApp) { // Sending values to External Solvers
  }
  
  public synchronized void _externalGetValues(boolean _saveValues, org.colos.ejs.external.ExternalApp _theApp) { // Getting values from External Solvers
  }
  
  /**
   * _externalGetValues has an empty body here, so this only forces _simulation.update().
   */
  public synchronized void _externalGetValuesAndUpdate(boolean _saveValues, org.colos.ejs.external.ExternalApp _theApp) { // Getting values from External Solvers
      _externalGetValues(_saveValues, _theApp); // for the Solver to fill values
      _simulation.update();
  }

  
  /**
   * This is a field initializer, so the handler exists before any constructor body runs and before
   * _reset, _initialize or _onExit can use it.
   */
  private org.colos.ejs.external.ExternalAppsHandler _external= new org.colos.ejs.external.ExternalAppsHandler(this);
// Variable declarations
  
  static {
    // Registers where resources for this model are searched and the relative path to the library,
    // once when the class loads.
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("_proyect/xml/Optimizados/mRUV/files");
    Simulation.setPathToLibrary("../../../../../");
  }
  public double ymax = 14;
  
  /**
   * Only resets the clock, the button label, the start/end flags and ypre/vpre; y, v and a keep
   * whatever the user set, so initialize() does not undo the sliders.
   */
  public void _initialization1() {
    	textoBotonInicio = "Comenzar";
    	inicio = true;
    	fin = false;
    	ypre = 1;
    	vpre = 0;
    	t = 0;
  }
  
  public double x = 1;
  
  public double y = 1;
  
  public double t = 0;
  
  public double dt = 0.1;
  
  public double v = 0;
  
  public double dy = 0;
  
  public double ddy = 0;
  
  
  /**
   * Steps only while -5 < y < ymax; the bound is checked before moving, so y can overshoot ymax by
   * one step, and the next call pauses. Position is advanced with the old v before v changes. With
   * y=1, v=0, a=0.25, dt=0.1, the first step gives y=1, v=0.025 and the second gives y=1.0025,
   * v=0.05.
   */
  public void _evolution1() {
  	if(y<ymax && y>-5){
    		// Exactly one of the three flags ends true: reversa when a<0 and v<0, frenando when
    		// a<0 and v>=0, acelerando when a>=0.
    		if (a<0) {
    			if(v<0) {
    				reversa = true;
    				frenando = false;
    				acelerando = false;
    			}
    			else {
    				reversa = false;
    				frenando = true;
    				acelerando = false;
    			}
    		}
    		else {
    			reversa = false;
    			frenando = false;
    			acelerando = true;
    		}
    	t = t+dt;
    	y = y+v*dt;
    	v = v+a*dt;
    }
    else _pause();
  }
  
  public double ypre = 1;
  
  public double vpre = 0;
  
  public boolean activo = true;
  
  public boolean verVectores = true;
  
  public double j = 1;
  
  public double a = 0.25;
  
  public double hv = 0;
  
  public boolean inicio = true;
  
  public String textoBotonInicio = "";
  
  
  /**
   * Both branches depend only on inicio, so callers must set inicio before calling this for the
   * label to match.
   */
  public void cambiaTextoBotonInicio() {
  	if (inicio) textoBotonInicio = "Comenzar";
  	else textoBotonInicio = "Continuar";
  }
  
  public boolean fin = false;
  
  public boolean pasoA = false;
  
  public boolean paso = false;
  
  public boolean acelerando = true;
  
  public boolean frenando = false;
  
  public boolean reversa = false;
  
  
  /**
   * One-shot read: true on the first call after paso is set, then false until it is set again.
   * esPasoA keeps a separate flag so the velocity and acceleration plots each consume their own.
   */
  public boolean esPaso() {
  	if (paso) {
  		paso = false;
  		return true;
  	}
  	return false;
  }
  
  
  public boolean esPasoA() {
  	if (pasoA) {
  		pasoA = false;
  		return true;
  	}
  	return false;
  }
  
  
  public boolean _method_for_Marcha_enabled() {
    
    return _isPaused() && ! fin;
    
  }
  
  
  /**
   * Clears inicio before updating the label, so the button reads "Continuar" from the first run
   * on.
   */
  public void _method_for_Marcha_action() {
    
                                   activo =false;
    inicio = false;
    cambiaTextoBotonInicio();
                                   _play();
    
    
  }
  
  
  public void _method_for_Pausa_action() {
    
                                   _pause();
    
    
  }
  
  
  public boolean _method_for_Paso_enabled() {
    
    return _isPaused() && ! fin;
    
  }
  
  
  /**
   * paso and pasoA are raised after _step so that, while paused, the V and A traces connect
   * exactly the point this single step produced.
   */
  public void _method_for_Paso_action() {
    
      inicio = false;
    _step();
    activo = false;
    paso = true;
    pasoA = true;
    
    
  }
  
  
  /**
   * activo and inicio are set after _reset, so they hold whatever the reset paths leave behind.
   */
  public void _method_for_Inicio_action() {
    
                                        _reset();
    activo = true;
    inicio = true;
    
    
  }
  
  
  /**
   * Offsets the dragged value by 1, mirroring _method_for_Y_y, which plots y-1; with j=1 the car
   * sits at y=2 and the plot shows 1.
   */
  public void _method_for_DesPosicion_dragaction() {
    
      y = j+1;
    
    
  }
  
  
  public boolean _method_for_DesVelocidad_enabled() {
    
      return _isPaused();
    
    
  }
  
  
  /**
   * hv is the dragged value; it becomes the velocity, which _evolution1 then advances.
   */
  public void _method_for_DesVelocidad_dragaction() {
    
    v = hv;
    
    
  }
  
  
  public boolean _method_for_DesAceleracion_enabled() {
    
      return _isPaused();
    
    
  }
  
  
  public boolean _method_for_Espectro_connected() {
    
      return ! activo;
    
    
  }
  
  
  public double _method_for_vecVelocidad_x() {
    
      return x+0.4;
    
    
  }
  
  
  public double _method_for_vL_x() {
    
      return x+0.5;
    
    
  }
  
  
  public double _method_for_vL_y() {
    
      return y+v+0.1;
    
    
  }
  
  
  public double _method_for_vecAcel_x() {
    
      return x+0.7;
    
    
  }
  
  
  /**
   * The arrow's vertical size is twice the acceleration; a=0.25 gives 0.5.
   */
  public double _method_for_vecAcel_sizey() {
    
        return a * 2;
    
    
  }
  
  
  public double _method_for_vA_x() {
    
      return x+0.7;
    
    
  }
  
  
  /**
   * Puts the label 0.1 beyond y+2a, matching the 2a size above; with y=1 and a=0.25 that is 1.6.
   */
  public double _method_for_vA_y() {
    
      return y+2*a+0.1;
    
    
  }
  
  
  public void _method_for_autito2_action() {
    
    x = 1;
    y = 1;
    
    
  }
  
  
  public double _method_for_Y_y() {
    
                            return y-1;
    
    
  }
  
  
  public boolean _method_for_Y_connected() {
    
    return ! inicio;
    
  }
  
  
  /**
   * While playing every point is connected; while paused only a point produced by the Paso button
   * connects, through the one-shot esPaso.
   */
  public boolean _method_for_V_connected() {
    
    return _isPlaying() || esPaso();
    
  }
  
  
  public boolean _method_for_A_connected() {
    
    return _isPlaying() || esPasoA();
    
  }
  
  
  /**
   * Restores every field to its declared initializer; note textoBotonInicio becomes "" here, while
   * _initialization1 sets "Comenzar".
   */
  public synchronized void reset() {
    ymax = 14;
    x = 1;
    y = 1;
    t = 0;
    dt = 0.1;
    v = 0;
    dy = 0;
    ddy = 0;
    ypre = 1;
    vpre = 0;
    activo = true;
    verVectores = true;
    j = 1;
    a = 0.25;
    hv = 0;
    inicio = true;
    textoBotonInicio = "";
    fin = false;
    pasoA = false;
    paso = false;
    acelerando = true;
    frenando = false;
    reversa = false;
  }
  
  /**
   * Initialization code runs before the solver reset.
   */
  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
  }
  
  public synchronized void step() {
    _evolution1();
  }
  
  /**
   * Empty: all state changes happen in step() and in the view callbacks.
   */
  public synchronized void update() {
  }
  
  
// Free memory references
  public void _freeMemory() { 
    // Only requests a collection; the JVM may ignore it.
    System.gc();
  }
}
