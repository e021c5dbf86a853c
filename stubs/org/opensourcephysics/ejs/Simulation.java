package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.Timer;

/**
 * Stand-in for the Open Source Physics / EJS runtime: runs a Model with a Swing timer and keeps its
 * View up to date. The model's variables are its public, non-static double, int, boolean and
 * String fields.
 */
public abstract class Simulation {
  private Model model = null;
  private View view = null;
  private Component parentComponent = null;
  private int stepsPerDisplay = 1;
  private boolean updateView = true;
  private boolean autoplay = false;
  private final Timer timer = new Timer(100, _event -> {
    for (int _i = 0; _i<stepsPerDisplay && isPlaying(); _i++) model.step();
    update();
  });

  public abstract ArrayList getWindowsList();
  protected abstract void setViewLocale();

  public void setCodebase(URL _codebase) { } // the stand-in reads its resources from the classpath
  public void setModel(Model _model) { model = _model; }
  public Model getModel() { return model; }
  public void setView(View _view) { view = _view; setViewLocale(); }
  public View getView() { return view; }
  public void setFPS(int _fps) { setDelay(1000/_fps); }
  public void setDelay(int _delay) { timer.setDelay(_delay); timer.setInitialDelay(_delay); }
  public void setStepsPerDisplay(int _stepsPerDisplay) { stepsPerDisplay = _stepsPerDisplay; }
  public void setUpdateView(boolean _updateView) { updateView = _updateView; }
  public void setAutoplay(boolean _autoplay) { autoplay = _autoplay; }
  public String translateString(String _key, String _default) { return _default; } // no translations ship
  public Component getParentComponent() { return parentComponent; }
  public void setParentComponent(Component _component) { parentComponent = _component; }
  public void setParentComponent(String _elementName) { parentComponent = view.getVisual(_elementName); }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void step() { model.step(); }
  public void update() { model.update(); if (updateView) view.update(); }
  public void reset() { pause(); model.reset(); initialize(); }
  public void initialize() {
    pause();
    model.initialize();
    view.initialize();
    update();
    if (autoplay) play();
  }
  /** Updates the view after a widget's action; while playing, the timer does it */
  public void updateAfterModelAction() { if (isPaused()) update(); }
  /** Copies one variable changed in the view into the model */
  public void apply(String _variable) { view.read(_variable); }

  public void onExit() {
    pause();
    for (Object _name : getWindowsList()) {
      Component _window = view.getVisual((String) _name);
      if (_window instanceof Window) ((Window) _window).dispose();
    }
    model._freeMemory();
  }

  /** Sets the model variables that the command line's "-name value" pairs name */
  public void processArguments(String[] _args) {
    if (_args==null) return;
    StringJoiner _pairs = new StringJoiner(";");
    for (int _i = 0; _i+1<_args.length; _i++) {
      if (_args[_i].startsWith("-") && !variables(_args[_i].substring(1)).isEmpty()) _pairs.add(_args[_i].substring(1)+"="+_args[++_i]);
    }
    setVariables(_pairs.toString());
  }

  /** The names in a comma-separated list; null when there is no list */
  private static List<String> names(String _list) { return _list==null ? null : Arrays.asList(_list.trim().split("\\s*,\\s*")); }

  /** The model's variables, only those in the list when it is given */
  private ArrayList<Field> variables(String _list) {
    List<String> _names = names(_list);
    ArrayList<Field> _variables = new ArrayList<>();
    for (Field _field : model.getClass().getFields()) {
      Class<?> _type = _field.getType();
      if (!Modifier.isStatic(_field.getModifiers()) && (_type==double.class || _type==int.class || _type==boolean.class || _type==String.class)
          && (_names==null || _names.contains(_field.getName()))) _variables.add(_field);
    }
    return _variables;
  }

  private String variablesText(String _list, String _separator) {
    StringJoiner _text = new StringJoiner(_separator);
    try {
      for (Field _field : variables(_list)) _text.add(_field.getName()+"="+_field.get(model));
    }
    catch (IllegalAccessException _exc) { throw new IllegalStateException(_exc); }
    return _text.toString();
  }

  public String getVariables(String _separator) { return variablesText(null,_separator); }

  public boolean setVariables(String _input) { return setVariables(_input,null,";"); }

  /** Assigns the "name=value" pairs; false when a pair can't be read */
  public boolean setVariables(String _input, String _list, String _separator) {
    List<String> _names = names(_list);
    boolean _ok = true;
    for (String _pair : _input.split(Pattern.quote(_separator))) {
      String[] _nameValue = _pair.split("=",2);
      String _name = _nameValue[0].trim();
      if (_pair.isBlank() || (_names!=null && !_names.contains(_name))) continue;
      _ok &= _nameValue.length==2 && setVariable(_name,_nameValue[1].trim());
    }
    update();
    return _ok;
  }

  private boolean setVariable(String _name, String _value) {
    for (Field _field : variables(_name)) {
      Class<?> _type = _field.getType();
      if (_type==boolean.class && !_value.matches("true|false")) return false;
      try {
        _field.set(model,_type==double.class ? (Object) Double.valueOf(_value) : _type==int.class ? (Object) Integer.valueOf(_value)
          : _type==boolean.class ? (Object) Boolean.valueOf(_value) : _value);
        return true;
      }
      catch (NumberFormatException | IllegalAccessException _exc) { return false; }
    }
    return false;
  }

  public boolean saveVariables(String _file, String _list) { return saveText(_file,variablesText(_list,"\n")); }
  public boolean saveVariables(String _file, ArrayList _list) { return saveVariables(_file,String.join(",",_list)); }
  public boolean readVariables(String _file, URL _codebase, String _list) {
    String _text = read(_codebase,_file);
    return _text!=null && setVariables(_text,_list,"\n");
  }
  public boolean readVariables(String _file, URL _codebase, ArrayList _list) { return readVariables(_file,_codebase,String.join(",",_list)); }
  public boolean saveState(String _file) { return saveVariables(_file,(String) null); }
  public boolean readState(String _file) { return readVariables(_file,null,(String) null); }

  public boolean saveText(String _file, String _content) {
    try {
      Files.writeString(Path.of(_file),_content);
      return true;
    }
    catch (IOException _exc) { return false; }
  }
  public boolean saveText(String _file, StringBuffer _content) { return saveText(_file,_content.toString()); }
  public String readText(String _file) { return read(null,_file); }

  /** The text of the file, taken relative to the codebase when one is given; null when it can't be read */
  private String read(URL _codebase, String _file) {
    try (InputStream _in = _codebase==null ? Files.newInputStream(Path.of(_file)) : new URL(_codebase,_file).openStream()) {
      return new String(_in.readAllBytes(),StandardCharsets.UTF_8);
    }
    catch (IOException _exc) { return null; }
  }

  /** Paints the element into an image file of the type that the file name ends with */
  public boolean saveImage(String _file, String _elementName) {
    Component _component = view.getVisual(_elementName);
    if (_component==null || _component.getWidth()<=0 || _component.getHeight()<=0) return false;
    BufferedImage _image = new BufferedImage(_component.getWidth(),_component.getHeight(),BufferedImage.TYPE_INT_RGB);
    Graphics2D _graphics = _image.createGraphics();
    _component.paint(_graphics);
    _graphics.dispose();
    try {
      return ImageIO.write(_image,_file.substring(_file.lastIndexOf('.')+1),new File(_file));
    }
    catch (IOException _exc) { return false; }
  }

  // Stand-ins: the EJS authoring console, the Emersion collaboration server and the library that
  // these calls reach don't run here, so the calls do nothing.
  public void ejsPopup(String _model) { }
  public void ejsEval(String _command) { }
  public void ejsCommand(String[] _commands) { }
  public void ejsCommand(String _commands, String[] _args) { }
  public void initEmersion() { }
  public static void setPathToLibrary(String _path) { }
}
