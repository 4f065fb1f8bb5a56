package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.KeyEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Google Cast's CastContext (not served here): one device stand-in, available and not connected until a session starts. */
public class CastContext {
    private static CastContext shared;

    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private int castState = CastState.NOT_CONNECTED;

    public static synchronized CastContext getSharedInstance(Context context) {
        if (shared == null) {
            shared = new CastContext();
        }
        return shared;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        stateListeners.remove(listener);
    }

    /** Volume keys go to the device only on old Android versions; none here. */
    public boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
        return false;
    }

    void setCastState(int state) {
        castState = state;
        for (CastStateListener l : stateListeners) {
            l.onCastStateChanged(state);
        }
    }
}
