/*
 * Starts the app's launcher activity under Robolectric and returns the built screen, which the
 * other test classes use as their fixture. launch finds the activity the manifest marks as MAIN
 * and LAUNCHER and requires it to be a verify. It then drives the activity through setup, so the
 * form's onCreate has declared the screen and raised Initialize before launch returns. start
 * prints what the launched screen shows. interstitialShown tells the interstitial's dialog apart
 * from error alerts.
 */
package io.zaldatec.fbearningmaster.linkpancardwithaadhar;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app the way its launcher does, under Robolectric, and prints what the screen holds.
 * Not a test: run it with mvn -q test -Dtest=VerifyLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyLauncher {
  /** Resolves the manifest's launcher activity and starts it. */
  static verify launch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // setPackage limits the match to this app's own activities.
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
    // resolveActivity gives null when nothing matches, and the next line then fails with a
    // NullPointerException.
    ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
    // asSubclass throws ClassCastException when the launcher activity is not a verify.
    Class<? extends verify> screen = Class.forName(launcher.activityInfo.name).asSubclass(verify.class);
    // setup creates, starts, post-creates and resumes the activity and makes it visible. get then
    // returns the activity.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  @Test
  public void start() throws Exception {
    verify screen = launch();
    // Read before any printing, so it reflects whatever alert launching raised.
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    System.out.println("Screen:       " + screen.getClass().getSimpleName() + ", titled \"" + screen.getTitle() + "\"");
    System.out.println("Web viewer:   " + screen.Web_Viewer1.getView().getUrl());
    System.out.println("Banner 1:     " + (screen.StartApp_Banner1.getView().getVisibility() == View.VISIBLE ? "visible" : "hidden"));
    System.out.println("Banner 2:     " + (screen.StartApp_Banner2.getView().getVisibility() == View.VISIBLE ? "visible" : "hidden"));
    System.out.println("Interstitial: " + (interstitialShown() ? "shown" : "not shown"));
    System.out.println("Alert:        " + (alert == null ? "none" : shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage()));
  }

  /** Whether a dialog other than an alert, the interstitial's, is showing. */
  static boolean interstitialShown() {
    // Error alerts are AlertDialogs and are left out. isShowing leaves out dialogs that were shown
    // and then dismissed.
    return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> !(dialog instanceof AlertDialog) && dialog.isShowing());
  }
}
