// Stand-in for the AnyThink ad SDK (no registry serves it): no ad network here, so a load answers
// "no fill" unless a test sets AdNetwork.testFill.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdNetwork;

public class ATInterstitial {
  private ATInterstitialListener listener;
  private boolean ready;

  public ATInterstitial(Context context, String placementId) {
  }

  public void setAdListener(ATInterstitialListener listener) {
    this.listener = listener;
  }

  public void load() {
    AdNetwork.answer(() -> {
      ready = true;
      listener.onInterstitialAdLoaded();
    }, () -> listener.onInterstitialAdLoadFail(AdNetwork.noAd()));
  }

  public boolean isAdReady() {
    return ready;
  }

  /** Shows the ad, which the user closes at once: there is nothing to show. */
  public void show(Activity activity) {
    ready = false;
    new Handler(Looper.getMainLooper())
        .post(() -> listener.onInterstitialAdClose(new ATAdInfo()));
  }
}
