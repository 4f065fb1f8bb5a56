package com.paypal.checkout.order;

/** Stand-in for PayPal checkout SDK's CaptureOrderResult (not served here): the captured order's id. */
public class CaptureOrderResult {
    public final String orderId;

    public CaptureOrderResult(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "Success(orderId=" + orderId + ")";
    }
}
