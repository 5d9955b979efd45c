// Stand-in for the AnyThink ad SDK (no registry serves it): what the app calls, and no more.
package com.anythink.core.api;

/** Why a load brought no ad. */
public class AdError {
  private final String platformMSG;

  public AdError(String platformMSG) {
    this.platformMSG = platformMSG;
  }

  public String getPlatformMSG() {
    return platformMSG;
  }
}
