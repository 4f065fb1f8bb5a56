package app.ads3;

import android.webkit.JavascriptInterface;

import app.model3.PlaybackItem;

/**
 * Bridge interface for VAST XML and error communication between
 * WebView-hosted player and native code.
 */
public interface VastAdBridge {

    /** Return the VAST XML string when WebView requests it. */
    @JavascriptInterface
    String getVastXml();

    /** Called from WebView when an ad error occurs. */
    @JavascriptInterface
    void notifyAdError(int errorCode, String message);

    /** Called from WebView when video playback ends. */
    @JavascriptInterface
    void notifyVideoEnd();

    void setAdListener(PlaybackItem playbackItem);
}
