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
    private CastOptions options;

    /** The first call reads the app's options provider from the manifest; without one it throws, as Cast does. */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (shared == null) {
            CastContext made = new CastContext();
            made.options = readOptionsProvider(context.getApplicationContext()).getCastOptions(context.getApplicationContext());
            shared = made;
        }
        return shared;
    }

    private static OptionsProvider readOptionsProvider(Context context) {
        try {
            android.os.Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(OptionsProvider.METADATA_KEY);
            if (name == null) {
                throw new IllegalStateException("The manifest names no " + OptionsProvider.METADATA_KEY);
            }
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to load the cast options provider", e);
        }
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
