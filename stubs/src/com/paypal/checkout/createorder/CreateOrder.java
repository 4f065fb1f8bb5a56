package com.paypal.checkout.createorder;

/** Stand-in for PayPal checkout SDK's CreateOrder (not served here): only what the app calls. */
public interface CreateOrder {
    void create(CreateOrderActions actions);
}
