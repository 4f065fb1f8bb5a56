package com.appnext.core;

import android.os.Handler;
import android.os.Looper;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Stand-in for the Appnext SDK's full-screen Ad (not served here): a load reports loaded; a show reports opened, video
 * ended, closed, as the SDK does once the ad has been watched: after the show call has returned, on the main thread, to
 * the callbacks set by then.
 */
public abstract class Ad {
    private final String placementId;
    private OnAdLoaded loaded;
    private OnAdOpened opened;
    private OnAdClicked clicked;
    private OnAdClosed closed;
    private OnAdError error;
    private OnVideoEnded videoEnded;
    private boolean ready;

    protected Ad(String placementId) {
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) { loaded = callback; }
    public void setOnAdOpenedCallback(OnAdOpened callback) { opened = callback; }
    public void setOnAdClickedCallback(OnAdClicked callback) { clicked = callback; }
    public void setOnAdClosedCallback(OnAdClosed callback) { closed = callback; }
    public void setOnAdErrorCallback(OnAdError callback) { error = callback; }
    public void setOnVideoEndedCallback(OnVideoEnded callback) { videoEnded = callback; }

    public void loadAd() {
        ready = true;
        if (loaded != null) {
            loaded.adLoaded(placementId, AppnextAdCreativeType.ALL);
        }
    }

    public boolean isAdLoaded() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }

    public void showAd() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(this::watched);
    }

    private void watched() {
        if (opened != null) {
            opened.adOpened();
        }
        if (videoEnded != null) {
            videoEnded.videoEnded();
        }
        if (closed != null) {
            closed.onAdClosed();
        }
    }
}
