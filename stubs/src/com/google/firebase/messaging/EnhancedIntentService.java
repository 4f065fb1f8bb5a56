package com.google.firebase.messaging;

/** Stand-in for Firebase messaging's EnhancedIntentService (not served here): only what the app calls. */
public class EnhancedIntentService {
}
