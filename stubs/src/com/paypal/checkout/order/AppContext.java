package com.paypal.checkout.order;

import com.paypal.checkout.createorder.UserAction;

/** Stand-in for PayPal checkout SDK's AppContext (not served here): only what the app calls. */
public class AppContext {
    public final UserAction userAction;

    AppContext(UserAction userAction) {
        this.userAction = userAction;
    }

    public static class Builder {
        private UserAction userAction;

        public Builder userAction(UserAction action) {
            userAction = action;
            return this;
        }

        public AppContext build() {
            return new AppContext(userAction);
        }
    }
}
