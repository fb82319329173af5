// Replacement for Kawa 1.x's gnu.expr.ModuleInfo: only the members this app calls.
package gnu.expr;

public class ModuleInfo {
  /** Registers a module instance; nothing in one screen looks modules up, so none is kept. */
  public static void register(Object instance) {}
}
