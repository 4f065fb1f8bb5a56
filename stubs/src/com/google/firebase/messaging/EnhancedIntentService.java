package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for an internal of Firebase messaging, EnhancedIntentService (not served here): handles nothing. */
public abstract class EnhancedIntentService extends Service {
    public static int h;

    /** Handles one intent; nothing here. */
    public void c(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
