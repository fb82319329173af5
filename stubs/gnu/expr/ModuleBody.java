// Replacement for Kawa 1.x's gnu.expr.ModuleBody: only the members this app calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The body of a module: its ModuleMethods come here, told apart by selector. A subclass overrides
 * the matchK and applyK of the calls it takes; the defaults refuse.
 */
public abstract class ModuleBody {
  /** A match code that refuses a call whatever its arguments. */
  public static final int NO_MATCH = -1 << 20;

  public Object apply0(ModuleMethod method) throws Throwable {
    throw refused(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw refused(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw refused(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw refused(method);
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw refused(method);
  }

  public int match0(ModuleMethod method, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return NO_MATCH;
  }

  /** Ends a module's run: gives the context its consumer back, then rethrows what was caught. */
  public static void runCleanup(CallContext context, Throwable thrown, Consumer consumer) {
    context.consumer = consumer;
    // A checked throwable is rethrown unwrapped in this stub, unlike Kawa, which wraps it in
    // WrappedException.
    if (thrown != null)
      ModuleBody.<RuntimeException>sneakyThrow(thrown);
  }

  private static IllegalArgumentException refused(ModuleMethod method) {
    return new IllegalArgumentException("no such call: " + method.getName());
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
