// Stand-in for the AnyThink ad SDK (no registry serves it): what the app calls, and no more.
package com.anythink.core.api;

/** Why a load brought no ad; the app reads nothing from it. */
public class AdError {
}
