package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.ErrorReason;
import com.paypal.checkout.error.OnError;
import com.paypal.checkout.order.OrderActions;

/**
 * Stand-in for PayPal checkout SDK's PayPalButton (not served here). A click creates the order through the
 * app's CreateOrder and answers unpaid (OnError, cancelled), unless a test has called
 * {@link #approveNextForTest} first, when the order is approved.
 */
public class PayPalButton extends FrameLayout {
    private static String approvedOrderId;

    public PayPalButton(Context context) {
        super(context);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** For tests only: the next checkout is approved once, with this order id. */
    public static synchronized void approveNextForTest(String orderId) {
        approvedOrderId = orderId;
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove, OnError onError) {
        setOnClickListener(v -> createOrder.create(new CreateOrderActions(order -> {
            String id;
            synchronized (PayPalButton.class) {
                id = approvedOrderId;
                approvedOrderId = null;
            }
            if (id == null) {
                onError.onError(new ErrorInfo(ErrorReason.PAYMENT_CANCELLED, "The payment was cancelled."));
            } else {
                onApprove.onApprove(new Approval(new OrderActions(id)));
            }
        })));
    }
}
