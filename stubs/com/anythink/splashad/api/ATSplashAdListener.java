// Stand-in for the AnyThink ad SDK (no registry serves it): what the app calls, and no more.
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
  void onAdLoaded(boolean isTimeout);

  void onAdLoadTimeout();

  void onNoAdError(AdError adError);

  void onAdShow(ATAdInfo adInfo);

  void onAdClick(ATAdInfo adInfo);

  void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo);
}
