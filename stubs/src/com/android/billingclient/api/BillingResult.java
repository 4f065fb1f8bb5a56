package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingResult (not served here): a type only; nothing is ever bought. */
public final class BillingResult {
    private BillingResult() {}
}
