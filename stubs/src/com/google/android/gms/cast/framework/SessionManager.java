package com.google.android.gms.cast.framework;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Google Cast's SessionManager (not served here): starts a session with the device stand-in
 * when asked, ends it when asked, and tells the listeners and the cast context.
 */
public class SessionManager {
    private final CastContext context;
    private final List<SessionManagerListener<CastSession>> listeners = new CopyOnWriteArrayList<>();
    private CastSession current;
    private int sessions;

    SessionManager(CastContext context) {
        this.context = context;
    }

    public CastSession getCurrentCastSession() {
        return current;
    }

    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> type) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> type) {
        listeners.remove(listener);
    }

    /** Connects to the device stand-in; a session already running is ended first. */
    public CastSession startSession() {
        endCurrentSession(true);
        CastSession session = new CastSession();
        for (SessionManagerListener<CastSession> l : listeners) {
            l.onSessionStarting(session);
        }
        session.setConnected(true);
        current = session;
        context.setCastState(CastState.CONNECTED);
        String id = "session-" + (++sessions);
        for (SessionManagerListener<CastSession> l : listeners) {
            l.onSessionStarted(session, id);
        }
        return session;
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = current;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> l : listeners) {
            l.onSessionEnding(session);
        }
        session.setConnected(false);
        current = null;
        context.setCastState(CastState.NOT_CONNECTED);
        for (SessionManagerListener<CastSession> l : listeners) {
            l.onSessionEnded(session, 0);
        }
    }
}
