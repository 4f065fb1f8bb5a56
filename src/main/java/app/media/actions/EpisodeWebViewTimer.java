package app.media.actions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torbetix.util.AppUtils;

import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;

public class EpisodeWebViewTimer extends CountDownTimer {
    public final CastersAdapter.ActivityHolderC owner;
    public final Dialog dialog;
    public final LatestEpisodes episodes;
    public final int index;

    public EpisodeWebViewTimer(CastersAdapter.ActivityHolderC owner, long millisInFuture,
                               long countDownInterval, Dialog dialog, LatestEpisodes episodes, int index) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.playEpisode(episodes, index);
        // Clearing the flag lets the next countdown load its page again; left true, later ticks
        // would skip loading.
        owner.host.adPlaying = false;
        if (owner.host.timer != null) {
            owner.host.timer.cancel();
            owner.host.timer = null;
        }

    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        if (!owner.host.adPlaying) {
            WebView webViewVideoBeforeAds = dialog.findViewById(R.id.webViewVideoBeforeAds);

            WebSettings settings = webViewVideoBeforeAds.getSettings();
            settings.setJavaScriptEnabled(true);
            webViewVideoBeforeAds.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webViewVideoBeforeAds.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A configured non-empty webview link wins; a null or empty one falls back to the base
            // URL followed by "webview".
            if (owner.host.settingsProvider.getSettings().getWebviewLink() != null && !owner.host.settingsProvider.getSettings().getWebviewLink().isEmpty()) {
                webViewVideoBeforeAds.loadUrl(owner.host.settingsProvider.getSettings().getWebviewLink());
            } else {
                webViewVideoBeforeAds.loadUrl(AppUtils.getBaseUrl() + "webview");
            }


            owner.host.adPlaying = true;
        }
    }
}
