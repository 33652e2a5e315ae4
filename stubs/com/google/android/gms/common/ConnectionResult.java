package com.google.android.gms.common;

/**
 * Stand-in for play services' ConnectionResult, which no reachable registry serves. The stand-in
 * sign-in service always accepts, so no failure result is ever made.
 */
public class ConnectionResult {
}
