package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Stand-in for Stripe Android SDK's CardInputWidget (not served here): a card form with no fields that starts as
 * a filled-in card and hands over its params; once cleared it gives none, as an incomplete card does, until a card
 * number is typed again.
 */
public class CardInputWidget extends FrameLayout {
    public CardInputWidget(Context context) {
        super(context);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean complete = true;

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return complete ? new PaymentMethodCreateParams() : null;
    }

    public void clear() {
        complete = false;
    }

    public void setCardNumber(String cardNumber) {
        complete = !cardNumber.isEmpty();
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
