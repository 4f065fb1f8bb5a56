package app.media.actions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;

import com.torbetix.util.AppUtils;

/**
 * Countdown timer that loads the ad page into the dialog while ticking and dismisses the dialog when finished.
 */
public class WebViewCountdownTimer extends CountDownTimer {

    public final AppConstants.ColorKeys parent;
    public final Dialog dialog;
    public final LatestEpisodes episode;

    public WebViewCountdownTimer(AppConstants.ColorKeys parent, long millisInFuture,
                          long countDownInterval, Dialog dialog, LatestEpisodes episode) {

        super(millisInFuture, countDownInterval);
        this.parent = parent;
        this.dialog = dialog;
        this.episode = episode;

    }

    /**
     * Closes the ad dialog before playback starts. pageLoaded is then cleared so the next timer
     * loads the page again, and the adapter's timer is cancelled and dropped so a finished timer is
     * not reused.
     */
    @Override
    public void onFinish() {
        dialog.dismiss();
        parent.playEpisode(episode);
        parent.outer.pageLoaded = false;
        // cancel and clear the adapter's timer.
        if (parent.outer.countDownTimer != null) {
            parent.outer.countDownTimer.cancel();
            parent.outer.countDownTimer = null;
        }

    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {

        // pageLoaded lives on the shared adapter, so the page loads on the first tick only, not on
        // every countDownInterval.
        if (!parent.outer.pageLoaded) {

            // load ad dialog content
            WebView wb = dialog.findViewById(R.id.webViewVideoBeforeAds);
            wb.getSettings().setJavaScriptEnabled(true);
            wb.setWebViewClient(new WebViewClient());
            WebSettings webSettings = wb.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured ad URL is used when it is non-null and non-empty; otherwise the
            // server's "webview" path is loaded.
            if (parent.outer.settingsProvider.getSettings().getWebviewUrl() != null && !parent.outer.settingsProvider.getSettings().getWebviewUrl().isEmpty()) {

                // if value not null or empty
                wb.loadUrl(parent.outer.settingsProvider.getSettings().getWebviewUrl());
            } else {

                wb.loadUrl(AppUtils.getBaseUrl() + "webview");
            }

            parent.outer.pageLoaded = true;
        }
    }

}
