// Replacement for Kawa 1.x's gnu.kawa.reflect.Invoke: only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  /** (make class argument ...): the class, or its name, and the arguments of a public constructor. */
  public static final Procedure make = new Procedure("make") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = args[0] instanceof Class ? (Class<?>)args[0] : Class.forName(args[0].toString());
      Object[] values = new Object[args.length - 1];
      System.arraycopy(args, 1, values, 0, values.length);
      for (Constructor<?> constructor : type.getConstructors()) {
        if (accepts(constructor.getParameterTypes(), values)) {
          try {
            return constructor.newInstance(values);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no constructor of " + type.getName() + " takes these arguments");
    }
  };

  private static boolean accepts(Class<?>[] types, Object[] values) {
    if (types.length != values.length)
      return false;
    for (int i = 0; i < types.length; i++) {
      // A primitive parameter never matches, since isInstance is false for primitive classes,
      // while Kawa converts numbers to fit a constructor.
      if (values[i] != null && !types[i].isInstance(values[i]))
        return false;
    }
    return true;
  }
}
