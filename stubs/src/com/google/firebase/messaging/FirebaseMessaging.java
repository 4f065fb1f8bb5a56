package com.google.firebase.messaging;

/** Stand-in for Firebase messaging's FirebaseMessaging (not served here): only what the app calls. */
public class FirebaseMessaging {
}
