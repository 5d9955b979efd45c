// Stand-in for the AnyThink ad SDK (no registry serves it): there is no ad network here.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/**
 * The stand-in's network: every load is answered on the main thread, with "no ad" unless a test
 * has set {@link #testFill}.
 */
public final class AdNetwork {
  /** Set only by a test's own call: loads then get an ad. */
  public static volatile boolean testFill = false;

  private AdNetwork() {
  }

  /** Posts onFill or, as it always is without a network, onNoAd to the main thread. */
  public static void answer(Runnable onFill, Runnable onNoAd) {
    new Handler(Looper.getMainLooper()).post(testFill ? onFill : onNoAd);
  }

  public static AdError noAd() {
    return new AdError();
  }
}
