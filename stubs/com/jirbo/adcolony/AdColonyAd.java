package com.jirbo.adcolony;

/**
 * Stand-in for the AdColony SDK's ad: one ad attempt for a zone.
 */
public class AdColonyAd {

    final String zoneId;

    AdColonyAd(String zoneId) {
        this.zoneId = zoneId;
    }
}
