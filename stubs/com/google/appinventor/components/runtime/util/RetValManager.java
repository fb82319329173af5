// Replacement for App Inventor's component runtime RetValManager: the channel to the live
// development companion, here Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
