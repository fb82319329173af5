// Replacement for Kawa 1.x's kawa.standard.Scheme: only the members this app calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.List;

/**
 * The Scheme language and its generic apply. A ModuleMethod's arguments are first checked by its
 * module's matchK, which stores them in the thread's CallContext; the stored call then runs.
 */
public class Scheme extends Language {
  private static final Scheme INSTANCE = new Scheme();

  /** (apply procedure list-of-arguments) */
  public static final Procedure apply = new Procedure("apply") {
    @Override
    public Object apply2(Object procedure, Object arguments) throws Throwable {
      List<Object> values = new ArrayList<>();
      for (Object rest = arguments; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        values.add(((Pair)rest).getCar());
      return call(procedure, values.toArray());
    }
  };

  /** (procedure argument ...) */
  public static final Procedure applyToArgs = new Procedure("apply-to-args") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] values = new Object[args.length - 1];
      System.arraycopy(args, 1, values, 0, values.length);
      return call(args[0], values);
    }
  };

  public static Scheme getInstance() {
    return INSTANCE;
  }

  private static Object call(Object procedure, Object[] args) throws Throwable {
    if (!(procedure instanceof ModuleMethod)) {
      Procedure proc = (Procedure)procedure;
      switch (args.length) {
        case 0: return proc.apply0();
        case 1: return proc.apply1(args[0]);
        case 2: return proc.apply2(args[0], args[1]);
        case 3: return proc.apply3(args[0], args[1], args[2]);
        case 4: return proc.apply4(args[0], args[1], args[2], args[3]);
        default: return proc.applyN(args);
      }
    }
    ModuleMethod method = (ModuleMethod)procedure;
    if (args.length < method.minArgs() || method.maxArgs() >= 0 && args.length > method.maxArgs())
      throw new IllegalArgumentException(method.getName() + ": wrong number of arguments (" + args.length + ")");
    if (method.maxArgs() < 0 || args.length > 4)
      return method.applyN(args);
    CallContext context = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0: code = method.module.match0(method, context); break;
      case 1: code = method.module.match1(method, args[0], context); break;
      case 2: code = method.module.match2(method, args[0], args[1], context); break;
      default: code = method.module.match4(method, args[0], args[1], args[2], args[3], context);
    }
    if (code < 0) {
      // The low bits number the argument that was refused, from 1.
      int position = code & 0xffff;
      // Both kinds of refusal throw IllegalArgumentException here, while Kawa raises WrongType or
      // WrongArguments.
      throw new IllegalArgumentException(method.getName() + (position >= 1 && position <= args.length
          ? ": argument " + position + " has the wrong type (" + args[position - 1] + ")"
          : ": call refused"));
    }
    ModuleMethod stored = (ModuleMethod)context.proc;
    switch (context.pc) {
      case 0: return stored.apply0();
      case 1: return stored.apply1(context.value1);
      case 2: return stored.apply2(context.value1, context.value2);
      default: return stored.apply4(context.value1, context.value2, context.value3, context.value4);
    }
  }
}
