package com.jirbo.adcolony;

/**
 * Stand-in for the AdColony SDK's listener of an ad attempt.
 */
public interface AdColonyAdListener {

    void onAdColonyAdStarted(AdColonyAd ad);

    void onAdColonyAdAttemptFinished(AdColonyAd ad);
}
