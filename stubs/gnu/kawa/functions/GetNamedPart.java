// Replacement for Kawa 1.x's gnu.kawa.functions.GetNamedPart: only the members this app calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  /** (object:name): gives a procedure that calls the object's public method of that name. */
  public static final Procedure getNamedPart = new Procedure("get-named-part") {
    @Override
    public Object apply2(Object object, Object name) {
      return new Procedure(name.toString()) {
        @Override
        public Object applyN(Object[] args) throws Throwable {
          return invoke(object, getName(), args);
        }
      };
    }
  };

  /**
   * Calls the object's public method of that name that takes as many arguments; a number is
   * narrowed to an int parameter. A method that returns nothing gives null.
   */
  private static Object invoke(Object object, String name, Object[] args) throws Throwable {
    // The first public method with as many parameters wins, and argument types are not compared,
    // while Kawa chooses among overloads by argument types.
    for (Method method : object.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        Class<?>[] types = method.getParameterTypes();
        Object[] values = args.clone();
        for (int i = 0; i < values.length; i++) {
          if (values[i] instanceof Number && types[i] == int.class)
            values[i] = ((Number)values[i]).intValue();
        }
        try {
          return method.invoke(object, values);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new IllegalArgumentException("no method " + name + " of " + args.length + " arguments in " + object.getClass().getName());
  }
}
