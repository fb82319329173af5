/*
 * Launches the screen, binds recording Handler procedures in its form environment under
 * component$event names and generic any$Type$event names, then raises events through
 * EventDispatcher to see which handlers run and with what arguments. A specific handler receives
 * only the event's own arguments. The generic one receives the component and a not-already-handled
 * flag ahead of them. An exception thrown by a handler surfaces either as an alert titled by its
 * error type or as the form's PermissionDenied event. The last test reads the RetValManager log to
 * check sendError.
 */
package io.zaldatec.fbearningmaster.linkpancardwithaadhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Event routing and error reporting through the running form. */
@RunWith(RobolectricTestRunner.class)
public class VerifyEventTest {
  /**
   * The launched screen, and the form that EventDispatcher hands each event to. Every test binds
   * its handlers here.
   */
  private verify screen;

  /**
   * Web_Viewer1 seen as a Component. It is the source of every PageLoaded event raised in these
   * tests.
   */
  private Component viewer;

  @Before
  public void start() throws Exception {
    screen = VerifyLauncher.launch();
    viewer = screen.Web_Viewer1;
    // dispatchEvent asks the form only about names registered for the event, so Web_Viewer1 is
    // registered for PageLoaded before any test dispatches.
    EventDispatcher.registerEventForDelegation(screen, "Web_Viewer1", "PageLoaded");
  }

  @Test
  public void eventReachesItsHandlerAndTheGenericOne() {
    // A handler's name is the component name, a dollar sign and the event name.
    Handler handler = bind("Web_Viewer1$PageLoaded", null);
    // The generic name is any$, then the component type, then the event.
    Handler generic = bind("any$WebViewer$PageLoaded", null);
    // Returns true because the handler bound to Web_Viewer1 ran for the component bound to that
    // name.
    assertTrue(EventDispatcher.dispatchEvent(viewer, "PageLoaded", "page"));
    assertEquals(List.of(List.of("page")), handler.calls);
    // The generic handler gets the component and false, meaning the event was already handled,
    // before the event's own arguments.
    assertEquals(List.of(List.of(viewer, false, "page")), generic.calls);
  }

  @Test
  public void eventForANameNotBoundToItsComponentGoesUnhandled() {
    Handler handler = bind("Web_Viewer1$PageLoaded", null);
    Handler generic = bind("any$WebViewer$PageLoaded", null);
    // Rebinding Web_Viewer1 to the banner means the registered name no longer points at the
    // event's source, so the form declines it.
    screen.addToFormEnvironment(verify.WEB_VIEWER1, screen.StartApp_Banner1);
    // False when no registered name handled the event.
    assertFalse(EventDispatcher.dispatchEvent(viewer, "PageLoaded", "page"));
    assertEquals(List.of(), handler.calls);
    // Even with nothing handled, the generic handler still runs, and its flag is now true.
    assertEquals(List.of(List.of(viewer, true, "page")), generic.calls);

    // A registered name that is not bound is unregistered, so binding it later is too late.
    EventDispatcher.registerEventForDelegation(screen, "Web_Viewer2", "PageLoaded");
    // This dispatch runs only for its effect on the registration; its result is not checked.
    EventDispatcher.dispatchEvent(viewer, "PageLoaded", "page");
    screen.addToFormEnvironment(misc.string$To$Symbol("Web_Viewer2"), viewer);
    Handler late = bind("Web_Viewer2$PageLoaded", null);
    // Web_Viewer1 still names the banner, and Web_Viewer2 was dropped before it was bound, so no
    // name handles the event.
    assertFalse(EventDispatcher.dispatchEvent(viewer, "PageLoaded", "page"));
    assertEquals(List.of(), late.calls);
  }

  @Test
  public void throwingHandlerBringsUpTheErrorAlert() {
    // The YailRuntimeError's error type becomes the alert's title, and its message becomes the
    // alert's text.
    bind("Web_Viewer1$PageLoaded", new YailRuntimeError("Bad index", "List Error"));
    // A handler that throws does not count as handling the event.
    assertFalse(EventDispatcher.dispatchEvent(viewer, "PageLoaded", "page"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("List Error", shadowOf(alert).getTitle().toString());
    assertEquals("Bad index", shadowOf(alert).getMessage().toString());
    // The alert's only button is the neutral one.
    Button button = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", button.getText().toString());
    button.performClick();
    // The dialog delivers the button's click through a handler on the main looper, so the looper
    // is idled before finish is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void errorsOtherThanYailOnesAndFromGenericHandlersAreRuntimeErrors() {
    bind("Web_Viewer1$PageLoaded", null);
    // The named handler succeeds and the generic one throws a plain Java exception, which the
    // alert shows as a Runtime Error with the exception's message.
    bind("any$WebViewer$PageLoaded", new IllegalStateException("broken"));
    EventDispatcher.dispatchEvent(viewer, "PageLoaded", "page");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("broken", shadowOf(alert).getMessage().toString());
  }

  @Test
  public void missingPermissionRaisesPermissionDeniedButForTheFormsPermissionNeeded() {
    // The form is registered under its own name, verify, so its PermissionDenied event has a name
    // to reach.
    EventDispatcher.registerEventForDelegation(screen, "verify", "PermissionDenied");
    Handler denied = bind("verify$PermissionDenied", null);
    // A PermissionException thrown by an ordinary handler becomes the form's PermissionDenied
    // event instead of an alert.
    bind("Web_Viewer1$PageLoaded", new PermissionException("android.permission.CAMERA"));
    EventDispatcher.dispatchEvent(viewer, "PageLoaded", "page");
    // PermissionDenied gets the source component, the name of the event whose handler failed, and
    // the permission taken from the exception.
    assertEquals(List.of(List.of(viewer, "PageLoaded", "android.permission.CAMERA")), denied.calls);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    EventDispatcher.registerEventForDelegation(screen, "verify", "PermissionNeeded");
    // When the form's own PermissionNeeded handler throws, the error is not turned into
    // PermissionDenied again; it is alerted as a Runtime Error instead.
    bind("verify$PermissionNeeded", new PermissionException("android.permission.CAMERA"));
    EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
    // Still only the one call from the first dispatch.
    assertEquals(1, denied.calls.size());
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void sendErrorHandsTheErrorToRetValManager() {
    screen.sendError("No network");
    // get(0) is the first message logged under that tag, so this holds only if nothing logged
    // under it earlier in the test.
    assertEquals("No network", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  /** Binds a handler in the form environment, as the form binds its own. */
  private Handler bind(String name, RuntimeException thrown) {
    Handler handler = new Handler(thrown);
    // string$To$Symbol gives the interned symbol for the name, which is what addToFormEnvironment
    // takes.
    screen.addToFormEnvironment(misc.string$To$Symbol(name), handler);
    return handler;
  }

  /** Records the arguments of each call, then throws what it was given, if anything. */
  private static final class Handler extends Procedure {
    /**
     * Holds one entry per call, each the arguments of that call in order. List equality lets the
     * tests compare it with List.of.
     */
    final List<List<Object>> calls = new ArrayList<>();

    /**
     * When null, every call returns normally.
     */
    private final RuntimeException thrown;

    Handler(RuntimeException thrown) {
      // The name is only a label; every Handler carries the same one.
      super("handler");
      this.thrown = thrown;
    }

    @Override
    public Object applyN(Object[] args) {
      calls.add(Arrays.asList(args));
      // Recording comes first, so a call that throws is still counted.
      if (thrown != null)
        throw thrown;
      // The tests look only at calls, never at this result.
      return null;
    }
  }
}
