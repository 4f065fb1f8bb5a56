package com.google.android.gms.cast.framework;

/** Stand-in for Google Cast's Session (not served here): connected from its start until it ends. */
public abstract class Session {
    private boolean connected;

    public boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}
