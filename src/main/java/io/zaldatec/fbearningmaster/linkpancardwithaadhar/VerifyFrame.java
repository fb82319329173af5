/*
 * Routes Kawa procedure calls to methods of the verify form. Each ModuleMethod the verify
 * constructor creates carries this frame and a selector number, and the selectors here must match
 * those numbers. The matchN method for a given arity checks argument types where a selector needs
 * them and stores the arguments and the procedure in the CallContext. The applyN method of the
 * same arity switches on the selector and forwards to mainForm or to a static body in verify.
 * Selectors not handled here fall through to the ModuleBody base methods.
 */
package io.zaldatec.fbearningmaster.linkpancardwithaadhar;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class VerifyFrame extends ModuleBody {
  /**
   * Form that every instance-bound selector forwards to. The verify constructor sets it right
   * after creating this frame, and a call made before that fails with a NullPointerException.
   */
  verify mainForm;
  
  /**
   * Runs the one-argument procedures. Void methods yield Values.empty, and the boolean from
   * isBoundInFormEnvironment is boxed as Boolean.TRUE or Boolean.FALSE. Selector 4 here is the
   * lookup that falls back to Boolean.FALSE; the overload with an explicit default is selector 4
   * in apply2.
   */
  @Override
  public Object apply1(ModuleMethod method, Object value) {
    try {
      switch (method.selector) {
        case 1:
          return this.mainForm.getSimpleName(value);
        case 2:
          this.mainForm.androidLogForm(value);
          return Values.empty;
        case 4:
          // On the match-then-apply path, match1 has already turned away a non-Symbol argument for
          // this selector, so the cast only fails when apply1 is called directly.
          return this.mainForm.lookupInFormEnvironment((Symbol)value);
        case 6:
          return this.mainForm.isBoundInFormEnvironment((Symbol)value) ? Boolean.TRUE : Boolean.FALSE;
        case 11:
          this.mainForm.addToFormDoAfterCreation(value);
          return Values.empty;
        case 12:
          this.mainForm.sendError(value);
          return Values.empty;
        case 13:
          this.mainForm.processException(value);
          return Values.empty;
      } 
      return super.apply1(method, value);
    } catch (Throwable thrown) {
      // Any failure, checked or not, leaves unchanged and unwrapped, because rethrow hides its
      // checked type from the compiler.
      throw rethrow(thrown);
    } 
  }
  
  /**
   * Prepares a one-argument call by storing the argument and procedure, setting pc to 1 and
   * returning 0. For selectors 4 and 6 a non-Symbol argument returns a negative code and leaves
   * the context untouched. Example: matching selector 6 with a String returns -786431 without
   * storing anything.
   */
  @Override
  public int match1(ModuleMethod method, Object value1, CallContext context) {
    switch (method.selector) {
      case 1:
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 2:
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 4:
        if (!(value1 instanceof Symbol))
          return -786431; 
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 6:
        if (!(value1 instanceof Symbol))
          return -786431; 
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 11:
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 12:
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 13:
        if (!(value1 instanceof verify))
          return -786431; 
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
    } 
    return super.match1(method, value1, context);
  }
  
  /**
   * Runs the two-argument procedures. value1 is cast to Symbol for selectors 3, 4 and 7, the same
   * three that match2 checks. Selector 16 returns whatever lookupHandler finds for a component and
   * event name pair.
   */
  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2) {
    try {
      switch (method.selector) {
        case 3:
          this.mainForm.addToFormEnvironment((Symbol)value1, value2);
          return Values.empty;
        case 4:
          return this.mainForm.lookupInFormEnvironment((Symbol)value1, value2);
        case 7:
          this.mainForm.addToGlobalVarEnvironment((Symbol)value1, value2);
          return Values.empty;
        case 8:
          this.mainForm.addToEvents(value1, value2);
          return Values.empty;
        case 10:
          this.mainForm.addToGlobalVars(value1, value2);
          return Values.empty;
        case 16:
          return this.mainForm.lookupHandler(value1, value2);
      } 
      return super.apply2(method, value1, value2);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  /**
   * Uses the same pattern as match1, but stores both arguments and sets pc to 2. Only the first
   * argument is type-checked, and only for selectors 3, 4 and 7.
   */
  @Override
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
    switch (method.selector) {
      case 3:
        if (!(value1 instanceof Symbol))
          return -786431; 
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 4:
        if (!(value1 instanceof Symbol))
          return -786431; 
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 7:
        if (!(value1 instanceof Symbol))
          return -786431; 
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 10:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 16:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
    } 
    return super.match2(method, value1, value2, context);
  }
  
  /**
   * Runs component registration (9) and the two event dispatch entry points (14, 15). For selector
   * 15, value3 becomes true for anything other than Boolean.FALSE, so a null or a non-boolean
   * object counts as true.
   */
  @Override
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) {
    try {
      switch (method.selector) {
        case 9:
          this.mainForm.addToComponents(value1, value2, value3, value4);
          return Values.empty;
        case 14:
          return this.mainForm.dispatchEvent((Component)value1, (String)value2, (String)value3, (Object[])value4) ? Boolean.TRUE : Boolean.FALSE;
        case 15:
          this.mainForm.dispatchGenericEvent((Component)value1, (String)value2, value3 != Boolean.FALSE, (Object[])value4);
          return Values.empty;
      } 
      return super.apply4(method, value1, value2, value3, value4);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  /**
   * Checks the arguments left to right, and each failing position has its own negative code:
   * -786431 for the first, then -786430, -786429 and -786428. The first argument that fails
   * decides the code. Selector 9 accepts any four values.
   */
  @Override
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (method.selector) {
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 14:
        if (!(value1 instanceof verify))
          return -786431; 
        context.value1 = value1;
        if (!(value2 instanceof Component))
          return -786430; 
        context.value2 = value2;
        if (!(value3 instanceof String))
          return -786429; 
        context.value3 = value3;
        if (!(value4 instanceof String))
          return -786428; 
        context.value4 = value4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 15:
        if (!(value1 instanceof verify))
          return -786431; 
        context.value1 = value1;
        if (!(value2 instanceof Component))
          return -786430; 
        context.value2 = value2;
        if (!(value3 instanceof String))
          return -786429; 
        context.value3 = value3;
        context.value4 = value4;
        context.proc = method;
        context.pc = 4;
        return 0;
    } 
    return super.match4(method, value1, value2, value3, value4, context);
  }
  
  /**
   * Runs $define (18), the Initialize and OnReceiveAd handlers (20, 23, 28, 31) that need
   * mainForm, and the static thunks that ignore it. Unlike the other apply methods, this one
   * declares throws Throwable instead of catching and rethrowing.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 17:
        return verify.nullThunkBody();
      case 18:
        this.mainForm.$define();
        return Values.empty;
      case 19:
        return verify.initPropertiesBody();
      case 20:
        return this.mainForm.verifyInitialize();
      case 21:
        return verify.banner1AppIdReplBody();
      case 22:
        return verify.banner1AppIdBody();
      case 23:
        return this.mainForm.startAppBanner1OnReceiveAd();
      case 24:
        return verify.webViewer1PropsReplBody();
      case 25:
        return verify.webViewer1PropsBody();
      case 26:
        return verify.banner2AppIdReplBody();
      case 27:
        return verify.banner2AppIdBody();
      case 28:
        return this.mainForm.startAppBanner2OnReceiveAd();
      case 29:
        return verify.interstitial1AppIdReplBody();
      case 30:
        return verify.interstitial1AppIdBody();
      case 31:
        return this.mainForm.startAppInterstitial1OnReceiveAd();
    } 
    return super.apply0(method);
  }
  
  /**
   * There is nothing to check or store for zero arguments, so each handled selector only records
   * the procedure, sets pc to 0 and returns 0.
   */
  @Override
  public int match0(ModuleMethod method, CallContext context) {
    switch (method.selector) {
      case 17:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 18:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 20:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 21:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 22:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 23:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 24:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 25:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 26:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 27:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 28:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 29:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 30:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 31:
        context.proc = method;
        context.pc = 0;
        return 0;
    } 
    return super.match0(method, context);
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
    // RuntimeException return type only lets callers write throw rethrow(...) so the compiler sees
    // that branch end.
    throw (T)thrown;
  }
}
