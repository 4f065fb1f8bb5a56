/*
 * A countdown that runs while a pre-roll ad dialog is open. On its first tick it sets up the
 * dialog's WebView and loads an ad page. When it finishes it closes the dialog and starts playback
 * of the held media. The outer object's webViewLoaded flag controls the load: it is set after
 * loading so later ticks skip it, and onFinish resets it to false for the next ad. onFinish also
 * cancels the outer countDownTimer and clears that reference.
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

public class AdCountdownTimer2 extends CountDownTimer {
    public final EpisodePlayObserver owner;
    public final Dialog inf;
    public final Media Release;
    /**
     * The second and third arguments go straight to CountDownTimer as the total duration and the
     * tick interval, both in milliseconds, whatever their parameter names suggest.
     */
    public AdCountdownTimer2(EpisodePlayObserver observer, long episodes, long dialog, Dialog release, Media media) {
        super(episodes, dialog);
        this.owner = observer;
        this.inf = release;
        this.Release = media;
    }

    @Override
    public void onFinish() {
        inf.dismiss();
        owner.owner.playAfterAd(Release);
        // Clearing the flag here lets the first tick of a later timer load the WebView again.
        owner.owner.outer.webViewLoaded = false;
        // The null check lets onFinish run when the outer timer was never set or has already been
        // cleared.
        if (owner.owner.outer.countDownTimer != null) {
            owner.owner.outer.countDownTimer.cancel();
            owner.owner.outer.countDownTimer = null;
        }

    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {

        // Only a tick that finds the flag false loads the page. The flag is set at the end of this
        // block, so the remaining ticks of the same countdown do nothing.
        if (!owner.owner.outer.webViewLoaded) {

            //****load third Party ad
            WebView webViewVideoBeforeAds = inf.findViewById(R.id.webViewVideoBeforeAds);
            webViewVideoBeforeAds.getSettings().setJavaScriptEnabled(true);
            webViewVideoBeforeAds.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webViewVideoBeforeAds.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured URL is used when it is non-null and non-empty; otherwise the page is
            // built from the base URL plus "webview".
            if (owner.owner.outer.settingsProvider.getSettings().getWebviewUrl() != null && !owner.owner.outer.settingsProvider.getSettings().getWebviewUrl().isEmpty()) {
                webViewVideoBeforeAds.loadUrl(owner.owner.outer.settingsProvider.getSettings().getWebviewUrl());
            } else {

                webViewVideoBeforeAds.loadUrl(AppUtils.getBaseUrl() + "webview");

            }

            owner.owner.outer.webViewLoaded = true;

        }
    }
}
