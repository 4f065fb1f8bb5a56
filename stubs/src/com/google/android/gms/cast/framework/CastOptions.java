package com.google.android.gms.cast.framework;

/** Stand-in for Google Cast's CastOptions (not served here): the receiver application the sessions start. */
public class CastOptions {
    private String receiverApplicationId;

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public static class Builder {
        private final CastOptions options = new CastOptions();

        public Builder setReceiverApplicationId(String id) {
            options.receiverApplicationId = id;
            return this;
        }

        public CastOptions build() {
            return options;
        }
    }
}
