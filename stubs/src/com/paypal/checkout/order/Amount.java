/*
 * Holds a currency code and amount string, filled through Builder; unset fields stay null.
 */
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.CurrencyCode;

/** Stand-in for PayPal checkout SDK's Amount (not served here): only what the app calls. */
public class Amount {
    public final CurrencyCode currencyCode;
    public final String value;

    Amount(CurrencyCode currencyCode, String value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }

    public static class Builder {
        private CurrencyCode currencyCode;
        private String value;

        public Builder currencyCode(CurrencyCode code) {
            currencyCode = code;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Amount build() {
            return new Amount(currencyCode, value);
        }
    }
}
