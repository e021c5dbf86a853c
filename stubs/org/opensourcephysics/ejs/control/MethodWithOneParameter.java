package org.opensourcephysics.ejs.control;

import java.lang.reflect.Method;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a call such as "step()" or "apply(\"x\")",
 * with at most one String parameter, of a method of a target object.
 */
public class MethodWithOneParameter {
  private final Object target;
  private final Method method;
  private final String parameter;

  public MethodWithOneParameter(Object _target, String _method) {
    int _open = _method.indexOf('(');
    String _parameter = _method.substring(_open+1,_method.lastIndexOf(')')).trim();
    parameter = _parameter.isEmpty() ? null : _parameter.replace("\"","");
    try {
      method = _target.getClass().getMethod(_method.substring(0,_open).trim(),parameter==null ? new Class<?>[0] : new Class<?>[] {String.class});
    }
    catch (NoSuchMethodException _exc) { throw new IllegalArgumentException(_method,_exc); }
    target = _target;
  }

  /** Calls the method and returns what it returns */
  public Object invoke(int _type, Object _caller) {
    try {
      return parameter==null ? method.invoke(target) : method.invoke(target,parameter);
    }
    catch (ReflectiveOperationException _exc) { throw new IllegalStateException(_exc); }
  }
}
