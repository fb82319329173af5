// Replacement for App Inventor's YAIL runtime: only the members this app calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.expr.Language;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

/**
 * What a screen's blocks call: properties and methods of components named in the current form's
 * environment, and the components and handlers that the REPL declares live.
 */
public class runtime implements Runnable {
  public static final runtime $instance = new runtime();

  /** Anything but Boolean.FALSE while screens are declared live, in the REPL. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** The form that names resolve against. */
  public static Object $Stthis$Mnform$St;

  private static boolean started;

  /** Sets the runtime up once: its procedures run as Scheme. */
  @Override
  public void run() {
    if (!started) {
      started = true;
      Language.setDefaults(Scheme.getInstance());
    }
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** Names resolve against the active form from now on. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Sets a property of a component, or of the component of that name, coerced to the type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type) {
    return invoke(component, propertyName, new Object[] { value }, new Object[] { type });
  }

  /** Calls a method of the named component, each argument coerced to its type. */
  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
    return invoke(componentName, methodName, toArray(args), toArray(types));
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    ((Form)$Stthis$Mnform$St).addToFormEnvironment(name, value);
  }

  /**
   * Creates a component at once in its container, sets the current form's field of that name,
   * binds the name to it, and runs its property thunk.
   */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) {
    try {
      Form form = (Form)$Stthis$Mnform$St;
      Object component = Invoke.make.apply2(componentType, form.lookupInFormEnvironment((Symbol)containerName));
      SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
      form.addToFormEnvironment((Symbol)componentName, component);
      Scheme.applyToArgs.apply1(initThunk);
      return component;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static Object invoke(Object component, Object methodName, Object[] args, Object[] types) {
    try {
      Object target = component instanceof Symbol ? ((Form)$Stthis$Mnform$St).lookupInFormEnvironment((Symbol)component) : component;
      Object[] values = new Object[args.length];
      for (int i = 0; i < args.length; i++)
        values[i] = coerce(args[i], types[i]);
      return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(target, methodName), LList.makeList(values, 0));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** 'number gives a number, 'text a string; a boolean is passed as it is. */
  private static Object coerce(Object value, Object type) {
    // A value that will not coerce throws the plain Java error here, such as NumberFormatException
    // for non-numeric text. App Inventor's runtime raises its own runtime error for a bad argument
    // instead.
    switch (type.toString()) {
      case "number":
        return value instanceof Number ? value : Double.valueOf(value.toString());
      case "text":
        return String.valueOf(value);
      default:
        return value;
    }
  }

  private static Object[] toArray(Object list) {
    List<Object> values = new ArrayList<>();
    for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr())
      values.add(((Pair)rest).getCar());
    return values.toArray();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
