package _proyect.xml.Optimizados.mRUV;

import java.awt.Component;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

public class MRUVApplet extends LauncherApplet {
  static { 
    OSPFrame.appletMode = true; // tells OSP that we are in applet mode!
  }

  private Component mainComponent = null;

  public MRUVApplet() {
    super();
  }

  /**
   * Creates the model and takes its simulation and view
   */
  @Override
  public void init() {
    super.init();
    MRUV.__theMainApplet = this;
    // If there is no usable parent Frame, the view stays in its own window and mainComponent
    // remains null.
    if (getParentFrame()==null) { // no parent frame to capture the view into
      _model = new MRUV(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new MRUV("Ventana",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
      // Embeds the "Ventana" window into the applet's frame.
      mainComponent = captureWindow(_model.getView(),"Ventana");
    }
    // Dialogs use mainComponent as their parent, which may be null.
    _simulation.setParentComponent(mainComponent); // default parent for dialogs
    _simulation.initEmersion(); // Activates Emersion
  }

  @Override
  public Component _getMainComponent() { return mainComponent; }
  @Override
  public void _reset() { ((MRUV) _model)._reset(); }
  @Override
  public void _initialize() { ((MRUV) _model)._initialize(); }
  /**
   * Stopping the applet shuts down the simulation and the external apps.
   */
  @Override
  public void stop() { ((MRUV) _model)._onExit(); }

}
