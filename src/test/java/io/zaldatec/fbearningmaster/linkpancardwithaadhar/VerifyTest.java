/*
 * Checks the screen the launcher starts, built fresh for each test by VerifyLauncher.launch. It
 * covers the title and the vertical layout that the components' views fill in creation order. It
 * also covers the names the form environment binds them under and the web viewer's size and loaded
 * page. The last checks are that both banners and the interstitial were shown once their ad
 * requests were answered. HOME_URL is shared with VerifySchemeTest, which checks the same page
 * after a live redeclaration.
 */
package io.zaldatec.fbearningmaster.linkpancardwithaadhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screen that the launcher starts: its components, the PAN page and the three ads. */
@RunWith(RobolectricTestRunner.class)
public class VerifyTest {
  /**
   * Compared whole, query string included, with the URL the web viewer last loaded.
   */
  static final String HOME_URL = "https://www1.incometaxindiaefiling.gov.in/e-FilingGS/Services/VerifyYourPanDeatils.html?lang=eng";

  private verify screen;

  @Before
  public void start() throws Exception {
    screen = VerifyLauncher.launch();
  }

  @Test
  public void startBuildsTheScreenInDeclarationOrder() {
    assertEquals("Verify Your Pan Card Detail", screen.getTitle().toString());
    // The content view's first child is the vertical LinearLayout the form creates in onCreate.
    LinearLayout layout = (LinearLayout)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
    // Masking keeps only the horizontal part of the gravity, the part AlignHorizontal sets; a
    // centred screen gives CENTER_HORIZONTAL.
    assertEquals(Gravity.CENTER_HORIZONTAL, layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    // Three children, because the interstitial adds no view to the layout.
    assertEquals(3, layout.getChildCount());
    // Each component adds its view when created, so this order is creation order: banner, web
    // viewer, banner.
    assertSame(screen.StartApp_Banner1.getView(), layout.getChildAt(0));
    assertSame(screen.Web_Viewer1.getView(), layout.getChildAt(1));
    assertSame(screen.StartApp_Banner2.getView(), layout.getChildAt(2));
    // The form binds itself under its own name as well as binding its components.
    assertSame(screen, screen.lookupInFormEnvironment(verify.FORM_NAME));
    assertSame(screen.StartApp_Banner1, screen.lookupInFormEnvironment(verify.START_APP_BANNER1));
    assertSame(screen.Web_Viewer1, screen.lookupInFormEnvironment(verify.WEB_VIEWER1));
    assertSame(screen.StartApp_Banner2, screen.lookupInFormEnvironment(verify.START_APP_BANNER2));
    assertSame(screen.StartApp_Interstitial1, screen.lookupInFormEnvironment(verify.START_APP_INTERSTITIAL1));
  }

  @Test
  public void webViewerFillsTheScreenAndLoadsItsHomeUrl() {
    WebView view = screen.Web_Viewer1.getView();
    // MATCH_PARENT on both sides means the screen set width and height to fill the parent.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);
    // The last loaded URL shows that the home page was requested during launch.
    assertEquals(HOME_URL, shadowOf(view).getLastLoadedUrl());
  }

  @Test
  public void bannersShowOnceTheirAdsArrive() {
    // Banner views are created gone, so VISIBLE means launch made them visible after their ad
    // requests were answered.
    assertEquals(View.VISIBLE, screen.StartApp_Banner1.getView().getVisibility());
    assertEquals(View.VISIBLE, screen.StartApp_Banner2.getView().getVisibility());
  }

  @Test
  public void interstitialShowsOnceItsAdArrives() {
    // True only if a dialog other than an alert is still showing after launch.
    assertTrue(VerifyLauncher.interstitialShown());
  }
}
