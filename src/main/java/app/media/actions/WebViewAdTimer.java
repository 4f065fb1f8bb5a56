package app.media.actions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torbetix.util.AppUtils;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

public class WebViewAdTimer extends CountDownTimer {
   public final Dialog dialog;
    public final Media media;
    public final MediaObserver observer;

    public WebViewAdTimer(MediaObserver observer, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.observer = observer;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        observer.owner.startPlayback(media);
        // Resetting the flag lets the next countdown's first tick load its page.
        observer.owner.manager.adPlaying = false;
        if (observer.owner.manager.timer != null) {
            observer.owner.manager.timer.cancel();
            observer.owner.manager.timer = null;
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        if (!observer.owner.manager.adPlaying) {
            WebView webViewVideoBeforeAds = dialog.findViewById(R.id.webViewVideoBeforeAds);

            // A plain WebViewClient keeps page navigation inside this view.
            webViewVideoBeforeAds.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webViewVideoBeforeAds.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // Check if settings are available and load URL
            if (observer.owner.manager.settings.getSettings().getWebviewUrl() != null && !observer.owner.manager.settings.getSettings().getWebviewUrl().isEmpty()) {
                webViewVideoBeforeAds.loadUrl(observer.owner.manager.settings.getSettings().getWebviewUrl());
            } else {
                webViewVideoBeforeAds.loadUrl(AppUtils.getBaseUrl() + "webview");
            }

            observer.owner.manager.adPlaying = true;
        }
    }


}
