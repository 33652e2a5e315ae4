package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the games samples' BaseGameUtils, which no reachable registry serves: the simple
 * message dialog, and a connection failure that has no resolution here.
 */
public class BaseGameUtils {

    public static Dialog makeSimpleDialog(Activity activity, String text) {
        return new AlertDialog.Builder(activity).setMessage(text)
                .setNeutralButton(android.R.string.ok, null).create();
    }

    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
            ConnectionResult result, int requestCode, String errorText) {
        // Never starts a resolution as the samples' helper can; always false.
        makeSimpleDialog(activity, errorText).show();
        return false;
    }
}
