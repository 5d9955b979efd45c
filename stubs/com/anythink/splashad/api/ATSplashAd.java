// Stand-in for the AnyThink ad SDK (no registry serves it): no ad network here, so a load answers
// "no ad" unless a test sets AdNetwork.testFill.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdNetwork;

import java.util.Map;

public class ATSplashAd {
  private ATSplashAdListener listener;
  private boolean ready;

  public ATSplashAd(Context context, String placementId, Map<String, Object> localExtra,
      int fetchAdTimeout) {
  }

  public void setAdListener(ATSplashAdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    AdNetwork.answer(() -> {
      ready = true;
      listener.onAdLoaded(false);
    }, () -> listener.onNoAdError(AdNetwork.noAd()));
  }

  public boolean isAdReady() {
    return ready;
  }

  /** Shows the ad, which the user dismisses at once: there is nothing to show. */
  public void show(Activity activity, ViewGroup container) {
    ready = false;
    ATAdInfo info = new ATAdInfo();
    listener.onAdShow(info);
    new Handler(Looper.getMainLooper())
        .post(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()));
  }
}
