/*
 * Builds the framework Simulation for an MRUV model and sets up its single window. The constructor
 * sets the codebase and model, creates an MRUVView, and stores the simulation and view back into
 * the model's public fields. It then fixes the timing and resets the simulation. setViewLocale
 * pushes titles, labels, sizes and image paths to named view elements, each through
 * translateString with a fallback default.
 */
package _proyect.xml.Optimizados.mRUV;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

class MRUVSimulation extends Simulation {
  public MRUVSimulation(MRUV _model, String _name,Frame _frame,URL _codebase,boolean _isMain) {
    setCodebase(_codebase);
    setModel(_model);
    // Fills the model's fields before setView, so the model already holds both references when
    // MRUV's constructor reads the view back.
    _model._simulation = this;
    MRUVView _view = new MRUVView(this,_name,_frame);
    _model._view = _view;
    setView(_view);
    // At 20 frames per second and one step per frame, with the model's dt=0.1, simulated time
    // advances 2 s per wall-clock second if the frame rate is met.
    setFPS(20);
    setStepsPerDisplay(1);
    // Both branches make the same two calls; _isMain only decides whether autoplay is turned off
    // before or after reset.
    if (_isMain) {
      setAutoplay(false); // the simulation does not start automatically
  	  reset(); // initializes values  	
    }
    else {
  	  reset(); // initializes values
	    setAutoplay(false); // the simulation does not start automatically
    }
  }

  @Override
  public ArrayList getWindowsList() {
    ArrayList _list = new ArrayList();
    _list.add("Ventana");
    return _list;
  }


  @Override
  protected void setViewLocale() {
    // Each translateString call takes a key and a fallback, so a missing translation keeps the
    // Spanish default shown.
    getView().getElement("Ventana")
      .setProperty("title",translateString("View.Ventana.title","Movimiento Rectilíneo Uniforme"))
      .setProperty("size",translateString("View.Ventana.size","\"401,728\"")) ;
    // Elements with no translatable property are still looked up, in declaration order.
    getView().getElement("PanelGeneral");
    getView().getElement("Panel");
    // The default names the model field textoBotonInicio between % signs instead of giving fixed
    // text.
    getView().getElement("Marcha").setProperty("text",translateString("View.Marcha.text","%textoBotonInicio%")) ;
    getView().getElement("Pausa").setProperty("text",translateString("View.Pausa.text","Pausa")) ;
    getView().getElement("Paso").setProperty("text",translateString("View.Paso.text","Paso")) ;
    getView().getElement("Inicio").setProperty("text",translateString("View.Inicio.text","Inicio")) ;
    getView().getElement("verVectores").setProperty("text",translateString("View.verVectores.text","ver vectores")) ;
    getView().getElement("PanelParametros");
    getView().getElement("DesPosicion").setProperty("format",translateString("View.DesPosicion.format","Posición: 0.0")) ;
    getView().getElement("DesVelocidad").setProperty("format",translateString("View.DesVelocidad.format","Velocidad Inicial: 0.0")) ;
    getView().getElement("DesAceleracion").setProperty("format",translateString("View.DesAceleracion.format","Aceleracion: 0.0")) ;
    getView().getElement("PanelAccion");
    getView().getElement("Area").setProperty("size",translateString("View.Area.size","200,620")) ;
    getView().getElement("ejeX");
    getView().getElement("ejeY");
    getView().getElement("Espectro");
    getView().getElement("vecVelocidad");
    getView().getElement("vL").setProperty("text",translateString("View.vL.text","V")) ;
    getView().getElement("vecAcel");
    getView().getElement("vA").setProperty("text",translateString("View.vA.text","a")) ;
    getView().getElement("autito2").setProperty("image",translateString("View.autito2.image","_proyect/xml/Optimizados/autito2.gif")) ;
    getView().getElement("autito2break").setProperty("image",translateString("View.autito2break.image","_proyect/xml/Optimizados/autito2break.gif")) ;
    getView().getElement("autito2rev").setProperty("image",translateString("View.autito2rev.image","_proyect/xml/Optimizados/autito2rev.gif")) ;
    getView().getElement("Graficas");
    getView().getElement("Posición")
      .setProperty("titleX",translateString("View.Posición.titleX","Tiempo (s)"))
      .setProperty("titleY",translateString("View.Posición.titleY","Posición (m)"))
      .setProperty("size",translateString("View.Posición.size","200,180")) ;
    getView().getElement("Y");
    getView().getElement("Velocidad")
      .setProperty("titleX",translateString("View.Velocidad.titleX","Tiempo (s)"))
      .setProperty("titleY",translateString("View.Velocidad.titleY","Velocidad (m/s)"))
      .setProperty("size",translateString("View.Velocidad.size","200,180")) ;
    getView().getElement("V");
    getView().getElement("Aceleración")
      .setProperty("titleX",translateString("View.Aceleración.titleX","Tiempo (s)"))
      .setProperty("titleY",translateString("View.Aceleración.titleY","Aceleración (m/s2)"))
      .setProperty("size",translateString("View.Aceleración.size","200,180")) ;
    getView().getElement("A");
  }

}
