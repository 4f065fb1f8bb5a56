package com.torbetix.ui.downloadmanager.core.model;

import app.engine.DownloadEngineListener;

/** The in-app download manager's engine, one per process; its listeners are told through a ListenerNotifier. */
public final class DownloadEngine {
    public static final DownloadEngine INSTANCE = new DownloadEngine();

    private DownloadEngine() {
    }

    /** One notification, handed to each of the engine's listeners in turn. */
    public interface ListenerNotifier {
        void notifyListener(DownloadEngineListener listener);
    }
}
