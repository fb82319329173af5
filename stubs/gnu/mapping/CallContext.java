// Replacement for Kawa 1.x's gnu.mapping.CallContext: only the members this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** A thread's call state: where results go, and the call that a match check has stored. */
public class CallContext {
  private static final ThreadLocal<CallContext> CURRENT = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;

  public Procedure proc;

  /** The number of stored arguments. */
  public int pc;

  public Object value1;

  public Object value2;

  public Object value3;

  public Object value4;

  public static CallContext getInstance() {
    return CURRENT.get();
  }
}
