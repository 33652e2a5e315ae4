package com.jirbo.adcolony;

/**
 * Stand-in for the AdColony SDK's video ad. There is no ad network here, so show() ends the
 * attempt at once and tells the listener that it finished.
 */
public class AdColonyVideoAd extends AdColonyAd {

    private AdColonyAdListener listener;

    public AdColonyVideoAd(String zoneId) {
    }

    public AdColonyVideoAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (listener != null) {
            listener.onAdColonyAdAttemptFinished(this);
        }
    }
}
