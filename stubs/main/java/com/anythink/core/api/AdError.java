// Stand-in for the ad SDK (com.anythink), which no registry serves: no real ads, no network.
package com.anythink.core.api;

/** A load or play failure of the ad SDK; the stand-in never fails. */
public class AdError {
}
