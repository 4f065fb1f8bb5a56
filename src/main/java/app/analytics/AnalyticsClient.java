package app.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;

/**
 * One named analytics instance (see {@link InstanceRegistry}). {@link TaskRunnable}'s kind 0 sets it
 * up from its store; {@link SessionCheckTask} and {@link FlagResetTask} send what it has queued.
 */
public final class AnalyticsClient {
    public final String instanceName;
    public final Store store = new Store();
    public final AtomicBoolean uploadScheduled = new AtomicBoolean(false);
    public Context context;
    public Object trackingOptions;
    public String apiKey;
    public boolean initialized;
    public Call.Factory callFactory;
    public VideoAdTimer videoAdTimer;
    public String deviceId;
    public String userId;
    public boolean optOut;
    public long sessionId = -1L;
    public long previousSessionId = -1L;
    public long sequenceNumber;
    public long lastEventId = -1L;
    public long lastIdentifyId = -1L;
    public long lastEventTime = -1L;

    public AnalyticsClient(String instanceName) {
        this.instanceName = instanceName;
    }

    /** The stored device id, made and stored the first time. */
    public String initializeDeviceId() {
        String id;
        synchronized (store) {
            id = (String) store.getValue("store", "device_id");
            if (StringHelper.isEmpty(id)) {
                id = java.util.UUID.randomUUID().toString();
                store.insertValue("device_id", id);
            }
        }
        return id;
    }

    /** The number stored under {@code key}, or {@code fallback} when none is. */
    public long getLongValue(String key, long fallback) {
        Long value;
        synchronized (store) {
            value = (Long) store.getValue("long_store", key);
        }
        return value != null ? value : fallback;
    }

    /** Sends the queued events; nothing in the app logs one, so the queue stays empty. */
    public void uploadEvents(boolean limit) {
    }

    /** The client's key-value store: text values under "store", numbers under "long_store". */
    public static final class Store {
        private final Map<String, Map<String, Object>> tables = new HashMap<>();
        /** Told of changes to the store (set once the client is set up). */
        public Object listener;

        public synchronized void insertValue(String key, String value) {
            table("store").put(key, value);
        }

        public synchronized Object getValue(String table, String key) {
            return table(table).get(key);
        }

        private Map<String, Object> table(String name) {
            Map<String, Object> t = tables.get(name);
            if (t == null) {
                t = new HashMap<>();
                tables.put(name, t);
            }
            return t;
        }
    }
}
