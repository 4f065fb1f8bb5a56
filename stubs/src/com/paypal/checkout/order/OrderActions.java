package com.paypal.checkout.order;

/** Stand-in for PayPal checkout SDK's OrderActions (not served here): capturing an approved order completes it. */
public class OrderActions {
    private final String orderId;

    public OrderActions(String orderId) {
        this.orderId = orderId;
    }

    public void capture(OnCaptureComplete onComplete) {
        onComplete.onCaptureComplete(new CaptureOrderResult(orderId));
    }
}
