/*
 * Calls the procedure objects a launched screen exposes to Scheme the way Scheme code would,
 * through Scheme.applyToArgs and Scheme.apply. Also checks the declaration path taken while
 * runtime's REPL flag is set. The lookup procedure takes a symbol and an optional default and
 * returns false for an unbound name. It refuses a wrong argument type or count with
 * IllegalArgumentException. In the REPL case a new verify runs against the already launched screen
 * and redeclares its title, components, environment bindings and Initialize handler.
 */
package io.zaldatec.fbearningmaster.linkpancardwithaadhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import kawa.lib.misc;
import kawa.standard.Scheme;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The form's procedures called from Scheme, and live declaration in the REPL. */
@RunWith(RobolectricTestRunner.class)
public class VerifySchemeTest {
  private verify screen;

  @Before
  public void start() throws Exception {
    screen = VerifyLauncher.launch();
  }

  @Test
  public void formProceduresReachTheFormThroughTheFrame() throws Throwable {
    SimpleSymbol unbound = misc.string$To$Symbol("Unbound1");
    // applyToArgs.apply2 calls the procedure with one argument, here the symbol the form binds its
    // web viewer under.
    assertSame(screen.Web_Viewer1, Scheme.applyToArgs.apply2(screen.lookupInFormEnvironmentProc, verify.WEB_VIEWER1));
    // With no default given, an unbound name gives Boolean.FALSE, not null.
    assertEquals(Boolean.FALSE, Scheme.applyToArgs.apply2(screen.lookupInFormEnvironmentProc, unbound));
    // A second argument is returned in place of FALSE.
    assertEquals("none", Scheme.applyToArgs.apply3(screen.lookupInFormEnvironmentProc, unbound, "none"));

    SimpleSymbol count = misc.string$To$Symbol("count");
    // Scheme.apply spreads the list into the call's arguments, so the procedure receives count and
    // 3.
    Scheme.apply.apply2(screen.addToGlobalVarEnvironmentProc, LList.list2(count, 3));
    assertEquals(3, screen.globalVarEnvironment.get(count));
    // THE_NULL_VALUE is bound, to null, so only isBound tells it apart from an unbound name.
    assertTrue(screen.globalVarEnvironment.isBound(verify.THE_NULL_VALUE));
    assertNull(screen.globalVarEnvironment.get(verify.THE_NULL_VALUE));

    // Symbols are interned, so appending a and bc gives the very same symbol as abc.
    assertSame(misc.string$To$Symbol("abc"), verify.symbolAppend(new Object[] { misc.string$To$Symbol("a"), misc.string$To$Symbol("bc") }));
  }

  @Test
  public void callsThatTheProcedureDoesNotTakeAreRefused() {
    // A string where a symbol is expected is refused, and the message names the position of the
    // bad argument.
    Exception wrongType = assertThrows(IllegalArgumentException.class,
        () -> Scheme.applyToArgs.apply2(screen.lookupInFormEnvironmentProc, "Web_Viewer1"));
    assertTrue(wrongType.getMessage(), wrongType.getMessage().contains("argument 1"));
    // Three arguments are more than the procedure takes.
    assertThrows(IllegalArgumentException.class,
        () -> Scheme.applyToArgs.apply4(screen.lookupInFormEnvironmentProc, verify.WEB_VIEWER1, "a", "b"));
  }

  @Test
  public void replDeclaresTheScreenLiveInTheCurrentForm() throws Throwable {
    WebViewer before = screen.Web_Viewer1;
    // Sets a title other than the declared one, so the assertion below shows that the declaration
    // set the title again.
    screen.setTitle("Other");
    // The flag is static, so the finally block resets it whatever the outcome, keeping it out of
    // other tests.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      // This verify is never started as an activity. run declares into the current form, which is
      // the launched screen.
      verify live = new verify();
      live.run();
      assertEquals("Verify Your Pan Card Detail", screen.getTitle().toString());
      // The field now holds a fresh WebViewer rather than the one built at launch.
      assertNotSame(before, screen.Web_Viewer1);
      assertSame(screen.Web_Viewer1, screen.lookupInFormEnvironment(verify.WEB_VIEWER1));
      // The form's Initialize handler is now the new instance's procedure.
      assertSame(live.verifyInitializeProc, screen.lookupInFormEnvironment(verify.INITIALIZE_HANDLER));
      // Raising Initialize by hand runs that handler, which makes the new viewer load the home
      // page.
      EventDispatcher.dispatchEvent(screen, "Initialize");
      assertEquals(VerifyTest.HOME_URL, shadowOf(screen.Web_Viewer1.getView()).getLastLoadedUrl());
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }
}
