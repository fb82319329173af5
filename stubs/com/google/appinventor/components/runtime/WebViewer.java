// Replacement for App Inventor's component runtime WebViewer: only the members this app calls.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.webkit.WebView;

/** A web page in the form's layout. */
public class WebViewer implements Component {
  private final Form form;

  private final WebView view;

  private String homeUrl = "";

  public WebViewer(Form container) {
    form = container;
    view = new WebView(container);
    container.addView(view);
  }

  @Override
  public Form getForm() {
    return form;
  }

  public WebView getView() {
    return view;
  }

  public void HomeUrl(String url) {
    // Only the field is set in this stub, unlike App Inventor's WebViewer, which loads the page as
    // soon as HomeUrl is set.
    homeUrl = url;
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = size(width);
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = size(height);
    view.setLayoutParams(params);
  }

  public void GoHome() {
    view.loadUrl(homeUrl);
  }

  /** -2 fills the parent, -1 is automatic; any other number is in pixels. */
  private static int size(int value) {
    return value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
  }
}
