/*
 * Runs a timed screen in a dialog before downloads on the movie details activity. On the first
 * tick while the activity's adsEnabled flag is false, it sets up the dialog's web view, loads a
 * configured page and sets the flag so later ticks skip the setup. When time runs out, it closes
 * the dialog, opens the downloads dialog for the media, resets the flag, and cancels and clears
 * the activity's countDownTimer.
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

public class WebViewCountdownTimer extends CountDownTimer {

	public final MovieDetailsActivity activity;
	public final Dialog dialog;
	public final Media media;

	public WebViewCountdownTimer(MovieDetailsActivity activity, long millisInFuture, long countDownInterval,
			Dialog dialog, Media media) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
		this.dialog = dialog;
		this.media = media;
	}

	@SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
	@Override
	public void onTick(long l) {
		// adsEnabled is shared with the activity and works as a load-once latch. False means the
		// page has not been loaded yet, and onFinish sets it back to false for the next run.
		if (!activity.adsEnabled) {
			final String vpn_url;
			WebView simpleWebView = dialog.findViewById(R.id.webViewVideoBeforeAds);
			simpleWebView.getSettings().setJavaScriptEnabled(true);
			simpleWebView.setWebViewClient(new WebViewClient());
			WebSettings webSettings;

			webSettings = simpleWebView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			// Turning off multiple windows and automatic window opening keeps page scripts from
			// opening new windows.
			webSettings.setSupportMultipleWindows(false);
			webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

			// Uses the configured webview URL when it is non-null and non-empty, otherwise
			// the base URL followed by "webview".
			if (activity.appConfig.getSettings().getWebviewUrl() != null
					&& !activity.appConfig.getSettings().getWebviewUrl().isEmpty()) {
				vpn_url = activity.appConfig.getSettings().getWebviewUrl();
				simpleWebView.loadUrl(vpn_url);
			} else {
				// With no configured URL, "webview" is appended directly to the base URL, so the
				// base must end with a slash for it to become a separate path segment.
				vpn_url = AppUtils.getBaseUrl() + "webview";
				simpleWebView.loadUrl(vpn_url);
			}
			activity.adsEnabled = true;
		}
	}

	@Override
	public void onFinish() {
		dialog.dismiss();
		activity.showDownloadsDialog(media);
		// Resetting the flag after the downloads dialog opens lets the next timer load the page
		// again on its first tick.
		activity.adsEnabled = false;
		// The null check lets onFinish complete even when the activity has already dropped its
		// timer.
		if (activity.countDownTimer != null) {
			activity.countDownTimer.cancel();
			activity.countDownTimer = null;
		}
	}
}
