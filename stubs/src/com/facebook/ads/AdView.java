package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Meta Audience Network's AdView (not served here): an empty banner whose load reports loaded. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Reports loaded and an impression at once, without requesting; Audience Network calls back
     * after loading and logs impressions when shown.
     */
    public void loadAd(LoadConfig config) {
        if (config.listener != null) {
            config.listener.onAdLoaded(this);
            config.listener.onLoggingImpression(this);
        }
    }

    public void destroy() {
    }

    /** What a load is given. */
    public static class LoadConfig {
        final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    /** Builds a {@link LoadConfig}. */
    public static class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
