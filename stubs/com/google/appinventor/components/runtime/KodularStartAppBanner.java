// Stand-in for the StartApp banner ad component: no ad service is reached. An ad request is
// answered at once with a blank ad, shown as a blank view.
package com.google.appinventor.components.runtime;

import android.view.View;

public class KodularStartAppBanner implements Component {
  private final Form form;

  private final View view;

  private String appId;

  public KodularStartAppBanner(Form container) {
    form = container;
    view = new View(container);
    view.setVisibility(View.GONE);
    container.addView(view);
  }

  @Override
  public Form getForm() {
    return form;
  }

  public View getView() {
    return view;
  }

  public void AppId(String appId) {
    this.appId = appId;
  }

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "OnReceiveAd");
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
