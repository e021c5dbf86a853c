package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.RootPaneContainer;

/**
 * Stand-in for the Open Source Physics / EJS runtime: an element of an EjsControl around one
 * component. A property value is either a binding, which every update applies again, or a
 * constant.
 */
public abstract class ControlElement {
  EjsControl control = null;
  protected final Map<String,String> properties = new LinkedHashMap<>();

  public abstract Object getObject();

  public ControlElement setProperty(String _property, String _value) {
    properties.put(_property,_value);
    apply(_property,control.isBinding(_property,_value) ? control.valueOf(_value) : _value);
    return this;
  }

  public void update() {
    properties.forEach((_property,_value) -> {
      if (control.isBinding(_property,_value)) apply(_property,control.valueOf(_value));
    });
  }

  /** Forgets what the element accumulated */
  public void reset() { }

  /** The user changed the widget: sets its variable, runs the variable's listeners, then its actions */
  protected void changed(Object _value) {
    if (properties.containsKey("variable")) control.variableChanged(properties.get("variable"),_value);
    for (String _action : new String[] {"action","dragaction","_ejs_SecondAction_"}) action(_action);
  }

  protected void action(String _property) {
    if (properties.containsKey(_property)) control.invoke(properties.get(_property));
  }

  /** Applies one value of a property; a constant comes as its String */
  protected void apply(String _property, Object _value) {
    Component _component = (Component) getObject();
    switch (_property) {
      case "visible": _component.setVisible(toBoolean(_value)); break;
      case "enabled": _component.setEnabled(toBoolean(_value)); break;
      case "background": _component.setBackground(toColor(_value)); break;
      case "color": _component.setForeground(toColor(_value)); break;
      case "font": _component.setFont(Font.decode(toText(_value).replace(',','-'))); break;
      case "size": {
        int[] _size = toInts(_value);
        _component.setPreferredSize(new Dimension(_size[0],_size[1]));
        break;
      }
      case "layout": { // border, or flow:alignment,hgap,vgap
        String[] _layout = toText(_value).split("[:,]");
        container(_component).setLayout(!"flow".equals(_layout[0]) ? new BorderLayout()
          : new FlowLayout("left".equals(_layout[1]) ? FlowLayout.LEFT : "right".equals(_layout[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER,
            Integer.parseInt(_layout[2]),Integer.parseInt(_layout[3])));
        break;
      }
      case "parent": { // placed at its border position: north, south, east, west or center
        Container _parent = container(control.getVisual(toText(_value)));
        String _position = properties.get("position");
        _parent.add(_component,_position==null ? null : _position.substring(0,1).toUpperCase()+_position.substring(1));
        _parent.revalidate();
        break;
      }
      default: // sets the public field of the component that the property names, if any
        try {
          Field _field = _component.getClass().getField(_property);
          Class<?> _type = _field.getType();
          _field.set(_component,_type==double.class ? (Object) toDouble(_value) : _type==int.class ? (Object) (int) toDouble(_value)
            : _type==boolean.class ? (Object) toBoolean(_value) : toText(_value));
        }
        catch (NoSuchFieldException _exc) { } // a property that the stand-in doesn't need, such as trueSize
        catch (IllegalAccessException _exc) { throw new IllegalStateException(_exc); }
    }
    _component.repaint();
  }

  /** A constant may come in quotes, as "401,728" */
  protected static String toText(Object _value) {
    String _text = String.valueOf(_value);
    return _text.length()>1 && _text.startsWith("\"") && _text.endsWith("\"") ? _text.substring(1,_text.length()-1) : _text;
  }
  protected static double toDouble(Object _value) { return Double.parseDouble(toText(_value)); }
  protected static boolean toBoolean(Object _value) { return Boolean.parseBoolean(toText(_value)); }
  protected static int[] toInts(Object _value) { return Arrays.stream(toText(_value).split(",")).mapToInt(_int -> Integer.parseInt(_int.trim())).toArray(); }

  private static Color toColor(Object _value) {
    try {
      return (Color) Color.class.getField(toText(_value)).get(null);
    }
    catch (ReflectiveOperationException _exc) { throw new IllegalArgumentException("no colour "+_value,_exc); }
  }

  private static Container container(Component _component) {
    return _component instanceof RootPaneContainer ? ((RootPaneContainer) _component).getContentPane() : (Container) _component;
  }
}
