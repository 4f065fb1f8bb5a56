/*
 * Holds an Amount and a description, filled through Builder; unset fields stay null.
 */
package com.paypal.checkout.order;

/** Stand-in for PayPal checkout SDK's PurchaseUnit (not served here): only what the app calls. */
public class PurchaseUnit {
    public final Amount amount;
    public final String description;

    PurchaseUnit(Amount amount, String description) {
        this.amount = amount;
        this.description = description;
    }

    public static class Builder {
        private Amount amount;
        private String description;

        public Builder amount(Amount amount) {
            this.amount = amount;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public PurchaseUnit build() {
            return new PurchaseUnit(amount, description);
        }
    }
}
