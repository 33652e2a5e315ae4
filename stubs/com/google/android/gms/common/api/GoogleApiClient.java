package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for play services' GoogleApiClient, which no reachable registry serves: a plain
 * sign-in service that accepts.
 */
public class GoogleApiClient {

    public interface ConnectionCallbacks {

        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {

        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {

        private ConnectionCallbacks callbacks;

        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Object api) {
            return this;
        }

        public Builder addScope(Object scope) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(callbacks);
        }
    }

    private final ConnectionCallbacks callbacks;
    private boolean connected;

    GoogleApiClient(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Unlike play services, which connects asynchronously and can fail, this stub connects at once
     * and calls onConnected(null) on the caller's thread; the failure listener is ignored.
     */
    public void connect() {
        connected = true;
        if (callbacks != null) {
            callbacks.onConnected(null);
        }
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
