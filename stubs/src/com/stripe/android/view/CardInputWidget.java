package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.stripe.android.model.PaymentMethodCreateParams;

/** Stand-in for Stripe Android SDK's CardInputWidget (not served here): an empty card form that hands over its params. */
public class CardInputWidget extends FrameLayout {
    public CardInputWidget(Context context) {
        super(context);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return new PaymentMethodCreateParams();
    }

    public void setCardHint(String hint) {
    }

    public static void a(Object p0, Object p1, Object p2) {
    }

    public static void b(Object p0, Object p1, Object p2) {
    }

    public static void c(Object p0, Object p1, Object p2) {
    }

    public static void d(Object p0, Object p1, Object p2) {
    }
}
