/*
 * Here loads succeed at once and a show fires displayed, video completed and hidden in one call,
 * while StartApp fetches and shows ads asynchronously.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * Stand-in for the StartApp SDK's StartAppAd (not served here): a load reports received; a show reports
 * displayed, the video completed where one is set, then hidden.
 */
public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static boolean showAd(Context context) {
        return true;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public boolean loadAd() {
        return true;
    }

    public boolean loadAd(AdMode mode, AdEventListener listener) {
        listener.onReceiveAd(this);
        return true;
    }

    public boolean showAd() {
        return showAd((AdDisplayListener) null);
    }

    public boolean showAd(AdDisplayListener listener) {
        if (listener != null) {
            listener.adDisplayed(this);
        }
        if (videoListener != null) {
            videoListener.onVideoCompleted();
        }
        if (listener != null) {
            listener.adHidden(this);
        }
        return true;
    }
}
