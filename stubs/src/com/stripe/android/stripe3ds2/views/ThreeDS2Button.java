package com.stripe.android.stripe3ds2.views;

/** Stand-in for Stripe Android SDK's ThreeDS2Button (not served here): a type only. */
public class ThreeDS2Button {
}
