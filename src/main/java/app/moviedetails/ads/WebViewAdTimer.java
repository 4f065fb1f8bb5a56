/*
 * Countdown that shows a webview ad in an already open dialog and then starts playback. On its
 * first tick it loads the ad page once, using activity.adsEnabled as the loaded flag. onFinish
 * closes the dialog, plays the media, resets the flag for the next timer and clears
 * activity.countDownTimer.
 */
package app.moviedetails.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;

import com.torbetix.util.AppUtils;

public class WebViewAdTimer extends CountDownTimer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public WebViewAdTimer(MovieDetailsActivity activity, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        // The dialog is dismissed before playMedia runs, and resetting adsEnabled lets a later
        // timer load the page again.
        dialog.dismiss();
        activity.playMedia(media);
        activity.adsEnabled = false;
        // Nulling the field drops the activity's reference to this finished timer.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long l) {
        // Ticks arrive every countDownInterval, which is 1 s from the callers shown. Because of
        // this check only the first tick sets up the webview; if adsEnabled is already true when
        // the timer starts, this timer loads no page at all.
        if (!activity.adsEnabled) {

            final WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured non-empty link wins. Null or empty falls back to the base URL + "webview".
            if (activity.appConfig.getSettings().getWebviewLink() != null
                    && !activity.appConfig.getSettings().getWebviewLink().isEmpty()) {
                webView.loadUrl(activity.appConfig.getSettings().getWebviewLink());
            } else {
                webView.loadUrl(AppUtils.getBaseUrl() + "webview");
            }
            activity.adsEnabled = true;
        }
    }
}
