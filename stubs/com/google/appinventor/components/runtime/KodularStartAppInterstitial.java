// Stand-in for the StartApp interstitial ad component: no ad service is reached. An ad request is
// answered at once with a blank ad, shown as a blank full-screen dialog.
package com.google.appinventor.components.runtime;

import android.app.Dialog;
import android.view.View;

public class KodularStartAppInterstitial implements Component {
  private final Form form;

  private String appId;

  public KodularStartAppInterstitial(Form container) {
    form = container;
  }

  @Override
  public Form getForm() {
    return form;
  }

  public void AppId(String appId) {
    this.appId = appId;
  }

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "OnReceiveAd");
  }

  public void ShowInterstitialAd() {
    Dialog ad = new Dialog(form, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    ad.setContentView(new View(form));
    ad.show();
  }
}
