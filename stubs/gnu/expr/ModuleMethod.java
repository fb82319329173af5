// Replacement for Kawa 1.x's gnu.expr.ModuleMethod: only the members this app calls.
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure of a module, known to it by selector. numArgs packs the most arguments it takes
 * (-1: any number) shifted left by 12, with the fewest in the low bits. A direct call goes to the
 * module's applyK without a match check.
 */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;

  public final int selector;

  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    super(name == null ? null : name.toString());
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
  }

  public int minArgs() {
    return numArgs & 0xfff;
  }

  /** The most arguments it takes, or -1 for any number. */
  public int maxArgs() {
    return numArgs >> 12;
  }

  @Override
  public Object apply0() throws Throwable {
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return module.apply2(this, arg1, arg2);
  }

  /**
   * Without an apply3 here, a direct three-argument call reaches the module's applyN, while Kawa's
   * ModuleMethod sends it to the module's apply3.
   */
  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    return module.applyN(this, args);
  }
}
