// Stand-in for the AnyThink ad SDK (no registry serves it): what the app calls, and no more.
package com.anythink.splashad.api;

/** What a splash listener is told when the ad is dismissed. */
public class ATSplashAdExtraInfo {
}
