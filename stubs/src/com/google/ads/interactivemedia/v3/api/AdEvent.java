package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's AdEvent (not served here): no ads are requested, so no events come. */
public interface AdEvent {
    enum AdEventType { LOADED, ALL_ADS_COMPLETED }

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    AdEventType getType();

    Ad getAd();
}
