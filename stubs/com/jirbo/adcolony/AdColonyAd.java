package com.jirbo.adcolony;

/**
 * Stand-in for the AdColony SDK's ad: one ad attempt, handed to the listener.
 */
public class AdColonyAd {
}
