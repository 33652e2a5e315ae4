package com.jirbo.adcolony;

import android.app.Activity;

/**
 * Stand-in for the AdColony SDK, which no reachable registry serves. There is no ad network
 * here: configuring, resuming and pausing have nothing to set up.
 */
public class AdColony {

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
    }

    public static void resume(Activity activity) {
    }

    public static void pause() {
    }
}
