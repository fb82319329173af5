// Replacement for Kawa 1.x's gnu.mapping.Procedure: only the members this app calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/** A callable. A subclass overrides the applyK it takes; one of any number of arguments, applyN. */
public abstract class Procedure {
  private final String name;

  private Map<Object, Object> properties;

  protected Procedure(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setProperty(Object key, Object value) {
    if (properties == null)
      properties = new HashMap<>();
    properties.put(key, value);
  }

  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] { arg1 });
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] { arg1, arg2 });
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[] { arg1, arg2, arg3, arg4 });
  }

  public Object applyN(Object[] args) throws Throwable {
    // A wrong argument count throws IllegalArgumentException here, while Kawa raises
    // WrongArguments.
    throw new IllegalArgumentException(name + " does not take " + args.length + " arguments");
  }
}
