/*
 * Counts down while a dialog shows a web page, then closes the dialog and plays the given media.
 * The flag config.adLoaded, reached through parent.holder, limits WebView setup and page loading
 * to the first tick. onFinish clears that flag so a later timer loads the page again, and it
 * cancels and clears whatever timer config.countDownTimer holds.
 */
package app.media.actions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

public class AdCountdownTimer extends CountDownTimer {
    public final MediaPlaybackObserver parent;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer(MediaPlaybackObserver parent, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        // Playback starts before adLoaded is reset and the stored timer is dropped.
        this.parent.holder.playMedia(this.media);
        this.parent.holder.config.adLoaded = false;
        // The stored timer may already be null; either way the field is null afterwards.
        if (this.parent.holder.config.countDownTimer != null) {
            this.parent.holder.config.countDownTimer.cancel();
            this.parent.holder.config.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({""})
    public void onTick(long millisUntilFinished) {
        // With a 5000 ms run and a 1000 ms interval, onTick fires several times but the page loads
        // only on the first tick.
        if (!this.parent.holder.config.adLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            // A plain WebViewClient keeps link navigation inside this WebView.
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            // With both settings off, page scripts cannot open extra windows.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the base URL followed by "webview".
            if (this.parent.holder.config.settingsProvider.getSettings().getWebviewUrl() == null || this.parent.holder.config.settingsProvider.getSettings().getWebviewUrl().isEmpty()) {
                webView.loadUrl(AppUtils.getBaseUrl() + "webview");
            } else {
                webView.loadUrl(this.parent.holder.config.settingsProvider.getSettings().getWebviewUrl());
            }
            this.parent.holder.config.adLoaded = true;
        }
    }
}
