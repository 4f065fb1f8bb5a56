package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

/** Stand-in for PayPal checkout SDK's Approval (not served here): only what the app calls. */
public class Approval {
    private final OrderActions orderActions;

    public Approval(OrderActions orderActions) {
        this.orderActions = orderActions;
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
