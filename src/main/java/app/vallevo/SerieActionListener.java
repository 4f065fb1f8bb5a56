/*
 * Runs one of five series detail actions chosen by the action code: comments, report, watchlist
 * toggle, trailer playback or share. Comments and report each build a full-width, bottom-aligned
 * dialog from a layout and wire its buttons to separate listener classes. The comments dialog also
 * ties a CommentsObserver to the view model's season LiveData for as long as it is open. The
 * watchlist toggle writes to the server or to the local repository depending on a setting and
 * sign-in. Either way it changes the heart icon at once, without waiting for a result.
 */
package app.vallevo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Series;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.viewmodels.SerieDetailViewModel;
import com.torbetix.util.AppUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.safedk.android.utils.Logger;

import app.ads2.CommentAdClickListener;
import app.ads2.CommentsObserver;
import app.comments.CommentAdapter;
import app.genres.MultiClickListener;
import app.media.listeners.DialogDismissClickListener;
import app.player.callbacks.MultiCallback;
import callbacks.SerieDetailTask;
import helpers.ActivityHelper;
import decoration.GridSpacingDecoration;
import helpers.NetworkChecker;
import repository.FavoriteRepository;

public final class SerieActionListener implements View.OnClickListener {
    /**
     * Fixed at construction; each instance handles exactly one of the actions.
     */
    public final int action;
    public final ValleVoActivity activity;
    public final Media media;


    public SerieActionListener(ValleVoActivity activity, Media media, int action) {
        this.action = action;
        this.activity = activity;
        this.media = media;
    }

    // 0: comments, 1: report, 2: watchlist, 3: trailer, anything else: share
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // A non-null user id counts as signed in; otherwise a login snackbar is shown
                // instead of comments.
                if (activity.dialogHelper.getUserInfo().getId() != null) {
                    String season = media.getId();
                    // A fresh adapter replaces the activity's shared mediaCache on every open, so
                    // deleteListener is set again below for the new instance.
                    activity.mediaCache = new CommentAdapter();
                    Dialog builder = new Dialog(activity);
                    builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    builder.setContentView(R.layout.dialog_comments);
                    builder.setCancelable(false);
                    builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The current window attributes are copied and then widened to fill the screen
                    // from the bottom. They are applied once the dialog is shown.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(builder.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.gravity = Gravity.BOTTOM;

                    RecyclerView commentList = builder.findViewById(R.id.rv_comments);
                    commentList.setHasFixedSize(true);
                    commentList.setNestedScrollingEnabled(false);
                    commentList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    commentList.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0), true));

                    activity.mediaCache.deleteListener = new MultiCallback(activity, season);

                    TextView totalComment = builder.findViewById(R.id.comment_total);
                    FloatingActionButton addBtn = builder.findViewById(R.id.add_comment_btn);
                    EditText commentMessage = builder.findViewById(R.id.comment_message);
                    LinearLayout notFoundView = builder.findViewById(R.id.no_comment_found);

                    // The media id must parse as an int, or NumberFormatException is thrown before
                    // the dialog appears.
                    activity.serieViewModel.loadSeason(Integer.parseInt(season));
                    // The observer is bound to the activity's lifecycle and is removed when this
                    // dialog is dismissed.
                    final CommentsObserver commentsObserver = new CommentsObserver(activity, commentList, notFoundView, totalComment, addBtn, commentMessage, season);
                    activity.serieViewModel.seasonsLiveData
                        .observe(activity, commentsObserver);
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            activity.serieViewModel.seasonsLiveData.removeObserver(commentsObserver);
                        }
                    });

                    builder.show();
                    builder.getWindow().setAttributes(layoutParams);
                    builder.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(builder, 18));
                    builder.show();
                    builder.getWindow().setAttributes(layoutParams);
                } else {
                    // Duration 0 is Snackbar.LENGTH_LONG; the text is empty because a custom login
                    // view is placed inside.
                    Snackbar snackbar = Snackbar.make(activity.binding.mainLayout, "", 0);
                    final FrameLayout layout = (FrameLayout) snackbar.getView();
                    @SuppressLint({"TimberArgCount", "InflateParams"})
                    final View snackView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    // Clearing the background and padding lets the inflated snackbar_login view
                    // fill the snackbar unframed.
                    layout.setBackgroundColor(Color.TRANSPARENT);
                    ((Snackbar.SnackbarLayout) layout).setPadding(0, 0, 0, 0);
                    snackView.findViewById(R.id.tv_undo).setOnClickListener(new MultiClickListener(activity, snackbar));
                    // Index 0 puts the login view before the snackbar's own children.
                    layout.addView(snackView, 0);
                    snackbar.show();
                }
                break;
            case 1:
                // The report dialog shows the series title and poster so the user can see what is
                // being reported.
                final String image = media.getPosterPath();
                final String title = media.getName();
                Dialog builder = new Dialog(activity);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.setContentView(R.layout.dialog_report);
                builder.setCancelable(false);
                builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(builder.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                EditText size = builder.findViewById(R.id.et_post);
                TextView movietitle = builder.findViewById(R.id.movietitle);
                ImageView poster = builder.findViewById(R.id.image_movie_poster);

                movietitle.setText(title);
                AppUtils.loadImage(activity, poster, image);

                builder.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(builder, 19));
                // Sending the report is left to CommentAdClickListener, which gets the text field,
                // the title and the dialog.
                builder.findViewById(R.id.view_report).setOnClickListener(new CommentAdClickListener(activity, size, title, builder));

                builder.show();
                builder.getWindow().setAttributes(lp);
                builder.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(builder, 20));
                builder.show();
                builder.getWindow().setAttributes(lp);
                break;
            case 2:

                // Server-side favorites apply only when the favoriteOnline setting is 1 and a user
                // is signed in; otherwise the local repository is used.
                if (activity.appConfig.getSettings().getFavoriteOnline() == 1 && activity.dialogHelper.getUserInfo().getId() != null) {
                    FavoriteRepository mediaLoader;
                    // activity.isActive holds whether the series is taken to be on the server
                    // list. It is flipped and the icon updated as soon as the request is sent,
                    // before any response.
                    if (!activity.isActive) {
                        mediaLoader = activity.mediaLoader;
                        String str = media.getId();
                        mediaLoader.api.addSeriesToWatchlist(str).g(be.a_2.b).d(jd.b_2.a()).c().b(new WatchlistRemoveObserver(activity));
                        activity.isActive = true;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_heart_list_add);
                    } else {
                        mediaLoader = activity.mediaLoader;
                        String str = media.getId();
                        // On success RemoveWatchlistObserver shows a toast and sets ic_heart
                        // again. On error it only toasts, so isActive stays false.
                        mediaLoader.api.removeSeriesFromWatchlist(str).g(be.a_2.b).d(jd.b_2.a()).c().b(new RemoveWatchlistObserver(activity));
                        activity.isActive = false;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_heart);
                    }
                } else {
                    // The local path reads activity.series, not the media field, and its id must
                    // parse as an int.
                    Series series = activity.series;
                    if (activity.repository.isInWatchlist(Integer.parseInt(series.getId()))) {
                        sl.a_2.a.d("Removed From Watchlist", new Object[0]);
                        activity.serieViewModel.removeFromWatchlist(series);
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_heart);
                        AppUtils.showToast(activity.getApplicationContext(), "Removed: " + series.getName());
                    } else {
                        sl.a_2.a.d("Added To Watchlist", new Object[0]);
                        SerieDetailViewModel viewModel = activity.serieViewModel;
                        sl.a_2.a_3 logger = sl.a_2.a;
                        logger.d("Serie Added To Watchlist");
                        // The add is built from SerieDetailTask(viewModel, series, 1) and passed
                        // to the view model's disposables; the icon and toast below do not wait
                        // for it.
                        viewModel.disposables.b(

                            new rd.a_2(
                                new SerieDetailTask(viewModel, series, 1)).d(be.a_2.b).a());
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_heart_list_add);
                        AppUtils.showToast(activity.getApplicationContext(), "Added: " + series.getName());

                    }
                }

                break;
            case 3:
                String vid = media.getPreviewPath();
                String previewTitle = media.getPreviewTitle();
                String posterURI = media.getBackdropPath();
                String videoURIPath = media.getTrailerUrl();

                // A series with no trailer says so, as a movie does. The trailer is held back only
                // when the user has turned on wifi_check (off by default) and the device is on mobile data.
                if (vid == null) {
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
                } else if (activity.preferences.getBoolean("wifi_check", false) && NetworkChecker.isOnMobileData(activity)) {
                    ActivityHelper.showWifiWarning(activity);
                } else {
                    // The preview path is what gets played; backdrop, preview title, app config
                    // and trailer URL go along with it.
                    AppUtils.startTrailer(
                        activity,
                        vid,
                        previewTitle,
                        posterURI,
                        activity.appConfig, videoURIPath);
                }
                break;
            default:

                // Builds a plain-text send intent whose text joins the series name, the app name,
                // a share link ending in the media id and the app's install URL.
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                bundle.putString("android.intent.extra.TEXT", "Seen  '"
                    + media.getName() + "' on "
                    + activity.appConfig.getSettings().getAppName() + "  yet ?"
                    + Uri.parse("https://media-share.example/series/" + media.getId())
                    + " -  Install the application via "
                    + Uri.parse(activity.appConfig.getSettings().getAppUrl()));
                sendIntent.putExtras(bundle);
                sendIntent.setType("text/plain");
                // The intent is started directly, without a chooser, so the system picks how to
                // resolve it.
                safedkStartActivity(activity, sendIntent);
                break;

        }
    }

    // Logs the call before starting the activity; a null intent is ignored
    public static void safedkStartActivity(Activity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
