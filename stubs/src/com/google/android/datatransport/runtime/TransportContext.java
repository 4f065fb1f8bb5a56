package com.google.android.datatransport.runtime;

/** Stand-in for an internal of Firebase datatransport, TransportContext (not served here): names the backend that sends its events. */
public class TransportContext {
    private final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }

    /** The backend's name. */
    public String b() {
        return backendName;
    }
}
