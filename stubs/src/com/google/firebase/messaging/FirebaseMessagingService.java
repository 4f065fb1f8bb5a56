package com.google.firebase.messaging;

/**
 * Stand-in for Firebase messaging's FirebaseMessagingService (not served here): no cloud connection; a message
 * reaches the service only when something hands it to {@link #onMessageReceived}.
 */
public class FirebaseMessagingService extends EnhancedIntentService {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
