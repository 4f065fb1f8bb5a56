/*
 * Dispatches the action buttons of the movie details screen, with the type fixed at construction
 * selecting comments (0), download (1), report dialog (2), trailer (3), watchlist toggle (4),
 * share (5) or play (any other value). Each branch reads state held by MovieDetailsActivity, such
 * as its app config settings, player token, user session, view model, binding and countDownTimer.
 * It then opens a dialog, calls an activity method such as showDownloadsDialog, playMedia or
 * showSubscribeDialog, or starts a request. Download and play gate access on the media and user
 * premium flags and on the configured access mode. The ad-unlock paths show a webview dialog and
 * hand control to a CountDownTimer stored in activity.countDownTimer.
 */
package app.moviedetails.ads;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.util.AppUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import app.player.subtitles.DispatchCallback;
import app.comments.CommentAdapter;
import app.media.actions.DialogDismissListener;
import helpers.ActivityHelper;
import decoration.GridSpacingDecoration;
import helpers.NetworkChecker;
import app.ads2.CommentAdClickListener;
import app.ads2.CommentsObserver;
import app.genres.MultiClickListener;
import callbacks.MovieDetailTask;

public final class MovieDetailsActionListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int type;
    public final MovieDetailsActivity activity;
    public final Media media;

    public MovieDetailsActionListener(MovieDetailsActivity activity, Media media, int type) {
        this.type = type;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // Comments need a non-null access token; without one a login snackbar is shown
                // instead. getToken() is dereferenced with no check, so it must return an object
                // even when signed out.
                if (activity.playerSettings.getToken().getAccessToken() != null) {
                    final String movieId = media.getId();
                    // A new CommentAdapter replaces the activity's ratingHelper on every open, and
                    // its deleteListener is bound below to this movie id.
                    activity.ratingHelper = new CommentAdapter();
                    final Dialog dialog = new android.app.Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The params copy the window's current attributes, then become full-size and
                    // bottom-aligned; they are applied to the window only after show().
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    wmlp.gravity = Gravity.BOTTOM;
                    final RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0), true));
                    final TextView commentTotal = dialog.findViewById(R.id.comment_total);
                    final FloatingActionButton fab = dialog.findViewById(R.id.add_comment_btn);
                    final EditText commentMessage = dialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentFound = dialog.findViewById(R.id.no_comment_found);
                    activity.ratingHelper.deleteListener = new DispatchCallback(activity, movieId);
                    // Integer.parseInt throws NumberFormatException if the media id is not a
                    // decimal integer; the watchlist branch parses the same id.
                    activity.viewModel.loadComments(Integer.parseInt(movieId));
                    // The observer is bound to the activity's lifecycle, not the dialog's, so it
                    // is removed when the dialog is dismissed.
                    final CommentsObserver commentsObserver = new CommentsObserver(activity, recyclerView,
                                    noCommentFound, commentTotal, fab, commentMessage, movieId);
                    // Loading is requested before observing, and CommentsObserver is given every
                    // view it works with: list, empty-state layout, total label, add button and
                    // message field.
                    activity.viewModel.commentsLiveData.observe(activity, commentsObserver);
                    dialog.setOnDismissListener(d -> activity.viewModel.commentsLiveData.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 19));
                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);
                } else {
                    // Signed-out path: an empty Snackbar whose own layout is made transparent and
                    // unpadded hosts the inflated snackbar_login view at index 0, so only the
                    // custom view shows; its tv_undo control goes to MultiClickListener together
                    // with the snackbar.
                    final Snackbar snackbar = Snackbar.make(activity.binding.rootView, "", Snackbar.LENGTH_LONG);
                    final View snackbarView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    final FrameLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    ((Snackbar.SnackbarLayout) snackbar.getView()).setBackgroundColor(Color.TRANSPARENT);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    snackbarView.findViewById(R.id.tv_undo).setOnClickListener(new MultiClickListener(activity, snackbar));
                    snackbarLayout.addView(snackbarView, 0);
                    snackbar.show();
                }
                return;
            }
            case 1: {
                // Download checks run in order: downloads disabled in settings, then storage
                // permission, then separate-download mode, and finally the media's own videos.
                if (activity.appConfig.getSettings().getDownloadEnabled() == 0) {
                    ActivityHelper.showMessage(activity, activity.getString(R.string.download_disabled));
                } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    final String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                    ActivityCompat.requestPermissions(activity, permissions, 0);
                } else if (activity.appConfig.getSettings().getSeparateDownload() == 1) {
                    if (media.getDownloads() != null && !media.getDownloads().isEmpty()) {
                        String accessType = activity.appConfig.getSettings().getDownloadAccess();
                        // The access mode string is matched exactly and case-sensitively; a value
                        // matching none of Free, PremuimOnly or WithAdsUnlock does nothing at all.
                        if ("Free".equals(accessType)) {
                            activity.showDownloadsDialog(media);
                        } else if ("PremuimOnly".equals(accessType)) {
                            // Both premium-user branches open the same dialog, so a premium user
                            // gets downloads for premium (1) and free (0) media alike. A
                            // non-premium user, or a media premium value other than 0 or 1, gets
                            // the premium-required prompt.
                            if (media.getPremium() == 1 && activity.userSession.getUser().getPremium() == 1) {
                                activity.playerSettings.getToken();
                                activity.showDownloadsDialog(media);
                            } else if (media.getPremium() == 0 && activity.userSession.getUser().getPremium() == 1) {
                                activity.playerSettings.getToken();
                                activity.showDownloadsDialog(media);
                            } else {
                                ActivityHelper.showPremiumRequired(activity);
                            }
                        } else if ("WithAdsUnlock".equals(accessType)) {
                            if (media.getPremium() == 1 && activity.userSession.getUser().getPremium() == 1) {
                                activity.playerSettings.getToken();
                                activity.showDownloadsDialog(media);
                            } else if (media.getPremium() == 0 && activity.userSession.getUser().getPremium() == 1) {
                                activity.playerSettings.getToken();
                                activity.showDownloadsDialog(media);
                            } else if (activity.appConfig.getSettings().getWebviewAds() == 1) {
                                final Dialog dialog = new Dialog(activity);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.episode_webview);
                                dialog.setCancelable(false);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                wmlp.copyFrom(dialog.getWindow().getAttributes());
                                wmlp.gravity = Gravity.BOTTOM;
                                wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                activity.countDownTimer = new WebViewCountdownTimer(activity,
                                        10 * 1000, 1000, dialog, media).start();
                                dialog.show();
                                dialog.getWindow().setAttributes(wmlp);
                            } else {
                                activity.showSubscribeDialog(media, false);
                            }
                        }
                    } else {
                        ActivityHelper.showMessage(activity, activity.getString(R.string.about_no_stream_download));
                    }
                } else if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                    String accessType = activity.appConfig.getSettings().getDownloadAccess();
                    if ("Free".equals(accessType)) {
                        activity.showDownloadsDialog(media);
                    } else if ("PremuimOnly".equals(accessType)) {
                        if (media.getPremium() == 1 && activity.userSession.getUser().getPremium() == 1) {
                            activity.playerSettings.getToken();
                            activity.showDownloadsDialog(media);
                        } else if (media.getPremium() == 0 && activity.userSession.getUser().getPremium() == 1) {
                            activity.playerSettings.getToken();
                            activity.showDownloadsDialog(media);
                        } else {
                            ActivityHelper.showPremiumRequired(activity);
                        }
                    } else if ("WithAdsUnlock".equals(accessType)) {
                        // This ad-unlock branch has no webview path: only a premium user with
                        // premium media gets downloads, and anyone else, including a premium user
                        // with free media, gets the subscribe dialog.
                        if (media.getPremium() == 1 && activity.userSession.getUser().getPremium() == 1) {
                            activity.playerSettings.getToken();
                            activity.showDownloadsDialog(media);
                        } else {
                            activity.showSubscribeDialog(media, false);
                        }
                    }
                } else {
                    ActivityHelper.showMessage(activity, activity.getString(R.string.about_no_stream_download));
                }
                return;
            }
            case 2: {
                // Title and poster path are read once and reused by the title view, the poster
                // load and the submit listener.
                final String mediaTitle = media.getTitle();
                final String posterPath = media.getPosterPath();
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                wmlp.copyFrom(dialog.getWindow().getAttributes());
                wmlp.gravity = Gravity.BOTTOM;
                wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText reportText = dialog.findViewById(R.id.et_post);
                TextView title = dialog.findViewById(R.id.movietitle);
                ImageView poster = dialog.findViewById(R.id.image_movie_poster);
                title.setText(mediaTitle);
                AppUtils.loadImage(activity, poster, posterPath);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 16));
                // The listener receives the EditText itself rather than its text, so whatever the
                // user has typed is read when that listener runs.
                dialog.findViewById(R.id.view_report).setOnClickListener(new CommentAdClickListener(activity, reportText, mediaTitle, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(wmlp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 17));
                dialog.show();
                dialog.getWindow().setAttributes(wmlp);
                return;
            }
            case 3: {
                // Only a null URL shows the not-found toast; an empty string still goes on to
                // startTrailer.
                if (media.getTrailerUrl() == null) {
                    AppUtils.showToast(activity.getApplicationContext(),
                            activity.getString(R.string.trailer_not_found));
                } else {
                    String trailerUrl = media.getTrailerUrl();
                    final String trailerTitle = media.getTitle();
                    final String trailerImg = media.getBackdropPath();
                    // This branch passes the TMDB id, not media.getId() as the other branches do.
                    final String movieId = media.getTmdbId();
                    // The wifi_check preference defaults to false. When it is on and the device is
                    // on mobile data, a warning replaces playback.
                    if (activity.preferences.getBoolean("wifi_check", false) && NetworkChecker.isOnMobileData(activity)) {
                        ActivityHelper.showWifiWarning(activity);
                    } else {
                        AppUtils.startTrailer(activity, trailerUrl, trailerTitle, trailerImg, activity.appConfig, movieId);
                    }
                }
                return;
            }
            case 4: {
                // The local watchlist is used when the online watchlist setting is anything but 1,
                // or when there is no access token; the online path runs only when both conditions
                // hold.
                if (activity.appConfig.getSettings().getOnlineWatchlist() != 1
                        || activity.playerSettings.getToken().getAccessToken() == null) {
                    // Membership is looked up in the local DAO by the integer media id: a present
                    // entry is removed through the view model, and an absent one is inserted.
                    if (activity.detailRepository.mediaDao.exists(Integer.parseInt(media.getId()))) {
                        sl.a_2.a.d("Removed From Watchlist", new Object[0]);
                        activity.viewModel.deleteFromFavorites(media);
                        activity.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                        AppUtils.showToast(activity.getApplicationContext(),
                                activity.getString(R.string.removed_mylist) + media.getTitle());
                    } else {
                        sl.a_2.a.d("Added To Watchlist", new Object[0]);
                        sl.a_2.a.d("Movie Added To Watchlist");
                        // The insert is a MovieDetailTask built from the view model, media and 0,
                        // wrapped in rd.a_2 and added to the view model's compositeDisposable.
                        activity.viewModel.compositeDisposable.b(
                                new rd.a_2(new MovieDetailTask(activity.viewModel, media, 0))
                                        .d(be.a_2.b)
                                        .a());
                        // The icon and toast change right away, without waiting for the insert.
                        activity.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                        AppUtils.showToast(activity.getApplicationContext(),
                                activity.getString(R.string.added_mylist) + media.getTitle());
                    }
                    return;
                }
                // The online path does no lookup: isAdShown acts as the in-watchlist flag and is
                // flipped with the icon before any result arrives. Example: false sends the add
                // request and sets it to true with ic_in_favorite, so the next click sends the
                // remove request.
                if (activity.isAdShown) {
                    activity.userProfile.removeFromWatchlist(media.getId())
                            .g(be.a_2.b)
                            .d(jd.b_2.a())
                            .b(new WatchlistRemoveObserver(activity));
                    activity.isAdShown = false;
                    activity.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                } else {
                    // Adding goes straight through userProfile.apiService, while removal goes
                    // through a userProfile method.
                    activity.userProfile.apiService
                            .addToWatchlist(media.getId())
                            .g(be.a_2.b)
                            .d(jd.b_2.a())
                            .b(new WatchlistAddObserver(activity, media));
                    activity.isAdShown = true;
                    activity.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                }
                return;
            }
            case 5: {
                // Builds an ACTION_SEND text/plain intent whose text holds the title, the app
                // name, a movie link built from media.getId(), and the configured app URL.
                final Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                final Bundle urlBundle = new Bundle();
                final String movieName = media.getTitle();
                final String movieId = media.getId();
                final Uri movieUri = Uri.parse("https://streaming.example/movies/" + movieId);
                final String downloadLink = activity.appConfig.getSettings().getAppUrl();
                final String appName = activity.appConfig.getSettings().getAppName();
                // Uri.parse only wraps the string, and the Uri is concatenated back into the text
                // as that same string.
                final Uri downloadUrl = Uri.parse(downloadLink);
                urlBundle.putString(Intent.EXTRA_TEXT, "Seen  '" + movieName + "' on "
                        + appName + "  yet ? "
                        + movieUri + " -  Install the application via " + downloadUrl);
                share.putExtras(urlBundle);
                share.setType("text/plain");
                // If no installed app handles text/plain, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(share);
                return;
            }
            default: {
                // Play path. With the VPN check set to 1 and a VPN detected, the stream button is
                // clicked programmatically and the VPN message is shown; playback is not started
                // here.
                if (activity.appConfig.getSettings().getVpnCheck() == 1 && activity.vpnDetected) {
                    activity.binding.streamButton.performClick();
                    AppUtils.showToast(activity.getApplicationContext(),
                            activity.getString(R.string.vpn_message));
                } else if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                    // Branch order matters: a premium user with premium media plays at once. If
                    // webview ads are set to 1, every other combination sees the ad dialog before
                    // the watch-ads and free-media checks are reached.
                    if (media.getPremium() == 1 && activity.userSession.getUser().getPremium() == 1) {
                        activity.playerSettings.getToken();
                        activity.playMedia(media);
                    } else if (activity.appConfig.getSettings().getWebviewAds() == 1) {
                        final Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.episode_webview);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                        wmlp.copyFrom(dialog.getWindow().getAttributes());
                        wmlp.gravity = Gravity.BOTTOM;
                        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        // WebViewAdTimer runs for 10 s with 1 s ticks: its first tick loads the ad
                        // page, and onFinish dismisses the dialog and plays the media.
                        activity.countDownTimer = new WebViewAdTimer(activity,
                                10 * 1000, 1000, dialog, media).start();
                        dialog.show();
                        dialog.getWindow().setAttributes(wmlp);
                    } else if (activity.appConfig.getSettings().getWatchAdsToUnlock() == 1
                            && media.getPremium() != 1 && activity.userSession.getUser().getPremium() == 0) {
                        activity.showSubscribeDialog(media, true);
                    } else if (activity.appConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                        activity.playMedia(media);
                    } else if (activity.userSession.getUser().getPremium() == 1 && media.getPremium() == 0) {
                        activity.playMedia(media);
                    } else {
                        ActivityHelper.showPremiumRequired(activity);
                    }
                } else {
                    ActivityHelper.showNoStreamAvailable(activity);
                }
                return;
            }
        }
    }
}
