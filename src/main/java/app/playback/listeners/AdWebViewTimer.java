/*
 * Shows a web page inside a dialog while a countdown runs, then closes the dialog and reports the
 * finished ad to its owner. The first tick loads the page from the configured link and sets the
 * controller's shared webViewLoaded flag, so later ticks do not load it again. onFinish clears
 * that flag so the next timer loads the page afresh. It also cancels and clears whatever countdown
 * timer the controller is holding.
 */
package app.playback.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;

public class AdWebViewTimer extends CountDownTimer {
                
        public final AdsController.AdsCallback owner;
        public final Dialog dialog;
        public final History history;
            
                /**
                 * The start and end values go straight to CountDownTimer as the total duration and
                 * the tick interval, both in milliseconds.
                 */
                public AdWebViewTimer(AdsController.AdsCallback owner, long start, long end, Dialog dialog, History history) {
                    super(start, end);
                    this.owner = owner;
                    this.dialog = dialog;
                    this.history = history;
                            }
                                            
                                            @Override
                                            public void onFinish() {
                                            // The dialog is closed before the owner is told the ad
                                            // has finished, and the owner receives the history
                                            // entry given at construction.
                                            dialog.dismiss();
                                            owner.onAdFinished(history);
                                            // Resetting the shared flag lets the next timer's
                                            // first tick load the page again.
                                            owner.controller.webViewLoaded = false;
                                             
                // The controller's timer reference is cancelled and then set to null, so the
                // finished countdown leaves no timer behind for later code to cancel.
                if (owner.controller.countDownTimer != null ) {
                    owner.controller.countDownTimer.cancel();
                    owner.controller.countDownTimer = null;
                                    }
                            }
                    
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
                    
            // Because the flag lives on the controller and not on this timer, a page loaded on an
            // earlier tick is not reloaded at every interval.
            if (!owner.controller.webViewLoaded) {
                    WebView myWebView = dialog.findViewById(R.id.webViewVideoBeforeAds);
                    myWebView.getSettings().setJavaScriptEnabled(true);
                    myWebView.setWebViewClient(new WebViewClient());
                    WebSettings webSettings2 = myWebView.getSettings();
                    webSettings2.setSupportMultipleWindows(false);
                    webSettings2.setJavaScriptCanOpenWindowsAutomatically(false);
                    // The page address is read from the app settings each time a load happens, not
                    // stored in this timer.
                    myWebView.loadUrl(owner.controller.settings.getSettings().getWebviewLink());
                    owner.controller.webViewLoaded = true;
                                                        
                }
                                            
        }
}
