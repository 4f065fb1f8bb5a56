package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingResult (not served here): only what the app calls. */
public class BillingResult {
}
