// Stand-in for the ad SDK (com.anythink), which no registry serves: no real ads, no network.
package com.anythink.core.api;

/** What the ad SDK reports about a shown ad; the stand-in has nothing to report. */
public class ATAdInfo {
}
