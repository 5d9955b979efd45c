// Stand-in for the AnyThink ad SDK (no registry serves it): what the app calls, and no more.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATInterstitialListener {
  void onInterstitialAdLoaded();

  void onInterstitialAdLoadFail(AdError adError);

  void onInterstitialAdClose(ATAdInfo adInfo);
}
