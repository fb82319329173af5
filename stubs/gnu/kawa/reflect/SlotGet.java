// Replacement for Kawa 1.x's gnu.kawa.reflect.SlotGet: only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
  /** (field object name): the value of the object's public field of that name. */
  public static final Procedure field = new Procedure("field") {
    @Override
    public Object apply2(Object object, Object name) throws Throwable {
      // Only public fields are read here, while Kawa's field also tries a getter method.
      return object.getClass().getField(name.toString()).get(object);
    }
  };
}
