// Stand-in for the AnyThink ad SDK (no registry serves it): what the app calls, and no more.
package com.anythink.core.api;

/** What a listener is told of the ad that showed or closed. */
public class ATAdInfo {
}
