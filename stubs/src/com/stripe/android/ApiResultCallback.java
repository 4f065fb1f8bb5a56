package com.stripe.android;

import com.stripe.android.core.model.StripeModel;

/** Stand-in for Stripe Android SDK's ApiResultCallback (not served here): only what the app calls. */
public interface ApiResultCallback<ResultType extends StripeModel> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
