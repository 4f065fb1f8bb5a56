package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

/** Stand-in for PayPal checkout SDK's CreateOrderActions (not served here): hands the order to the checkout. */
public class CreateOrderActions {
    public interface OnOrderCreated {
        void onCreated(String orderId);
    }

    private final OrderListener listener;

    /** What the checkout does with a created order. */
    public interface OrderListener {
        void orderCreated(Order order);
    }

    public CreateOrderActions(OrderListener listener) {
        this.listener = listener;
    }

    public void create(Order order, OnOrderCreated onOrderCreated) {
        listener.orderCreated(order);
    }
}
