package org.opensourcephysics.ejs.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Open Source Physics / EJS runtime: the named variables, targets and elements
 * of a view. Calls in property values, such as "_model.step()", go to the named target or, with no
 * name, to the target given to the constructor.
 */
public class EjsControl {
  private final Object defaultTarget;
  private final Map<String,Object> targets = new HashMap<>();
  private final Map<String,Object> variables = new HashMap<>();
  private final Map<String,List<String>> listeners = new HashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  private final Map<String,MethodWithOneParameter> methods = new HashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Object _target, String _name, Frame _frame) { defaultTarget = _target; }

  public void addTarget(String _name, Object _target) { targets.put(_name,_target); }
  public void setUserCodebase(URL _codebase) { } // the stand-in reads its resources from the classpath
  public void setValue(String _variable, Object _value) { variables.put(_variable,_value); }
  public double getDouble(String _variable) { return ((Number) variables.get(_variable)).doubleValue(); }
  public boolean getBoolean(String _variable) { return (Boolean) variables.get(_variable); }
  public String getString(String _variable) { return (String) variables.get(_variable); }
  /** The listener runs when the user changes the variable and setUpdateSimulation(true) is on */
  public void addListener(String _variable, String _method) { listeners.computeIfAbsent(_variable,_key -> new ArrayList<>()).add(_method); }
  public void setUpdateSimulation(boolean _updateSimulation) { updateSimulation = _updateSimulation; }

  public ControlElement addNamed(String _className, String _name) {
    try {
      ControlElement _element = (ControlElement) Class.forName(_className).getConstructor().newInstance();
      _element.control = this;
      elements.put(_name,_element);
      return _element;
    }
    catch (ReflectiveOperationException _exc) { throw new IllegalArgumentException(_className,_exc); }
  }
  public ControlElement getElement(String _name) { return elements.get(_name); }
  public Component getVisual(String _name) {
    ControlElement _element = elements.get(_name);
    return _element==null ? null : (Component) _element.getObject();
  }

  /** Applies every binding of every element again, in the order the elements were made */
  public void update() { for (ControlElement _element : elements.values()) _element.update(); }
  public void initialize() { for (ControlElement _element : elements.values()) _element.reset(); }
  public void reset() { initialize(); }

  // This view has no message area: messages go to standard output
  public void print(String _text) { System.out.print(_text); }
  public void println(String _text) { System.out.println(_text); }
  public void println() { System.out.println(); }
  public void clearMessages() { }

  /** A binding is %variable%, %method()% or, but for a text, the bare name of a variable */
  boolean isBinding(String _property, String _value) {
    return (_value.length()>1 && _value.startsWith("%") && _value.endsWith("%")) || (!"text".equals(_property) && variables.containsKey(_value));
  }

  Object valueOf(String _binding) {
    String _name = _binding.replace("%","");
    return _name.endsWith(")") ? invoke(_name) : variables.get(_name);
  }

  /** Calls "target.method(...)", or "method(...)" on the default target */
  Object invoke(String _call) {
    int _dot = _call.lastIndexOf('.',_call.indexOf('('));
    Object _target = _dot<0 ? defaultTarget : targets.get(_call.substring(0,_dot));
    return methods.computeIfAbsent(_call,_key -> new MethodWithOneParameter(_target,_call.substring(_dot+1))).invoke(0,this);
  }

  /** The user changed the variable: runs its listeners */
  void variableChanged(String _variable, Object _value) {
    variables.put(_variable,_value);
    if (updateSimulation) for (String _listener : listeners.getOrDefault(_variable,List.of())) invoke(_listener);
  }
}
