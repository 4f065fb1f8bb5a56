/*
 * Runs the actions behind the anime details screen's buttons, one branch per kind. Kind 0 opens
 * the comments dialog or a login snackbar, 1 shares a text about the title, 2 opens a report
 * dialog and 3 plays the trailer. Any other kind toggles the title in online favorites or in the
 * local watchlist. Every branch reads and writes the activity's own fields (managers,
 * repositories, view model, binding, adapter, isFavorite) instead of keeping state here.
 * startActivitySafely is the helper the share branch uses to launch its intent.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.comments.CommentAdapter;
import helpers.ActivityHelper;
import decoration.GridSpacingDecoration;
import helpers.NetworkChecker;
import app.player.subtitles.DispatchCallback;
import repository.FavoriteRepository;
import callbacks.AnimeRemoveTask;
import com.torbetix.R;
import com.torbetix.data.local.entity.Animes;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.viewmodels.AnimeViewModel;
import com.torbetix.util.AppUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.safedk.android.utils.Logger;

/**
 * One instance serves one action. The kind given at construction picks the branch that every click
 * runs, and every value above 3 falls to the favorite branch.
 */
public final class AnimeMenuClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final AnimeDetailsActivity activity;
    public final Media media;

    public AnimeMenuClickListener(AnimeDetailsActivity activity, Media media, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity act0 = activity;
                Media m0 = media;
                // With no access token the comments dialog is not opened at all; a snackbar whose
                // content is the inflated snackbar_login view is shown instead.
                if (act0.authManager.getAuth().getAccessToken() == null) {
                    Snackbar s0 = Snackbar.make(act0.binding.itemDetailContainer, "", 0);
                    View cv0 = act0.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    // The snackbar's own background is made transparent and its padding cleared so
                    // only the custom view shows. The cast below requires the snackbar's view to
                    // be a SnackbarLayout.
                    s0.getView().setBackgroundColor(android.graphics.Color.TRANSPARENT);
                    FrameLayout snackbarLayout = (Snackbar.SnackbarLayout) s0.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    View tu0 = cv0.findViewById(R.id.tv_undo);
                    tu0.setOnClickListener(new ActionClickListener(act0, s0));
                    // Index 0 puts the custom view before the snackbar's existing children.
                    snackbarLayout.addView(cv0, 0);
                    s0.show();
                } else {
                    String mediaId = m0.getId();
                    // A fresh CommentAdapter replaces the activity's adapter on each opening, and
                    // its deleteListener is then bound to this media id.
                    act0.adapter = new CommentAdapter();
                    Dialog dialog = new Dialog(act0);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    // Width and height of -1 are MATCH_PARENT and gravity 80 is Gravity.BOTTOM, so
                    // the dialog fills the screen anchored to the bottom once lp is applied after
                    // show.
                    lp.width = -1; lp.height = -1; lp.gravity = 80;

                    RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    rv.setHasFixedSize(true);
                    rv.setNestedScrollingEnabled(false);
                    rv.setLayoutManager(new LinearLayoutManager(act0, 1, false));
                    rv.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(act0, 0), true));
                    
                    act0.adapter.deleteListener = new DispatchCallback(act0, mediaId); 
                    
                    TextView totalLabel = (TextView) dialog.findViewById(R.id.comment_total);
                    LinearLayout emptyLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    FloatingActionButton fab = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText commentField = (EditText) dialog.findViewById(R.id.comment_message);

                    // The media id must be a numeric string, or parseInt throws
                    // NumberFormatException before the dialog appears. The load is requested
                    // before the observer below is attached, and LiveData hands an attached,
                    // active observer its latest value.
                    act0.animeViewModel.loadComments(Integer.parseInt(mediaId));
                    // Every opening of the dialog adds an observer on commentsLiveData, bound to the
                    // activity and removed when the dialog is dismissed.
                    final CommentsObserver commentsObserver = new CommentsObserver(act0, rv, emptyLayout, totalLabel, fab, commentField, mediaId);
                    act0.animeViewModel.commentsLiveData.observe(act0, commentsObserver);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface d) {
                            act0.animeViewModel.commentsLiveData.removeObserver(commentsObserver);
                        }
                    });

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    View closeBtn = dialog.findViewById(R.id.bt_close);
                    // This listener dismisses rather than hides the dialog, which is what fires
                    // the OnDismissListener above and removes the comments observer.
                    closeBtn.setOnClickListener(new DismissDialogListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                }
                break;
            }
            case 1: {
                AnimeDetailsActivity act1 = activity;
                Media m1 = media;
                Intent i1 = new Intent();
                // An implicit ACTION_SEND with a plain-text type lets the system offer any app
                // that accepts shared text.
                i1.setAction("android.intent.action.SEND");
                Bundle b1 = new Bundle();
                // Example: name X, app name Y and id 12 give "Seen  'X' on Y  yet ?", then the
                // share address ending in /animes/12 with no space before it, then " -  Install
                // the application via " and the app link. Uri.parse only turns each address back
                // into the same text here.
                b1.putString("android.intent.extra.TEXT", "Seen  '" + m1.getName() + "' on " + act1.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://share.example/animes/" + m1.getId()) + " -  Install the application via " + Uri.parse(act1.settingsManager.getSettings().getAppLink()));
                i1.putExtras(b1);
                i1.setType("text/plain");
                // Goes through startActivitySafely, which skips a null intent; the intent built
                // here is never null.
                startActivitySafely(act1, i1);
                break;
            }
            case 2: {
                AnimeDetailsActivity act2 = activity;
                Media m2 = media;
                
                // The report dialog shows the display name, not the original name, beside the
                // poster.
                String titleStr = m2.getName();
                String posterStr = m2.getPosterPath();
                Dialog d2 = new Dialog(act2);
                d2.requestWindowFeature(1);
                d2.setContentView(R.layout.dialog_report);
                d2.setCancelable(false);
                d2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
                lp2.copyFrom(d2.getWindow().getAttributes());
                lp2.gravity = 80; lp2.width = -1; lp2.height = -1;
                
                EditText et = (EditText) d2.findViewById(R.id.et_post);
                TextView tvT = (TextView) d2.findViewById(R.id.movietitle);
                ImageView iv = (ImageView) d2.findViewById(R.id.image_movie_poster);
                
                tvT.setText(titleStr);
                AppUtils.loadImage(act2, iv, posterStr);
                
                View btnClose = d2.findViewById(R.id.bt_close);
                btnClose.setOnClickListener(new DismissDialogListener(d2, 1));
                View viewRep = d2.findViewById(R.id.view_report); 
                // Tapping view_report hands the typed text, the title and the dialog to
                // CommentAdClickListener.
                viewRep.setOnClickListener(new CommentAdClickListener(act2, et, titleStr, d2));
                
                d2.show();
                d2.getWindow().setAttributes(lp2);
                View closeBtn = d2.findViewById(R.id.bt_close);
                // A View keeps one click listener, so this kind 2 listener replaces the kind 1 one
                // set above; both dismiss the same dialog.
                closeBtn.setOnClickListener(new DismissDialogListener(d2, 2));
                d2.show();
                d2.getWindow().setAttributes(lp2);
                break;
            }
            case 3: {
                AnimeDetailsActivity act3 = activity;
                Media m3 = media;
                
                // The trailer is the preview path, titled with the original name rather than the
                // display name.
                String titleStr = m3.getOriginalName();
                String trailerStr = m3.getPreviewPath();
                String backdropStr = m3.getBackdrop();
                String overviewStr = m3.getOverview();
                
                // An anime with no trailer says so, as a movie does. With wifi_check on and a mobile
                // connection, only a warning is shown. The setting defaults to off.
                boolean wifiOnly = act3.sharedPreferences.getBoolean("wifi_check", false);
                // Only null counts as missing: an empty preview path still goes on to the wifi
                // check and startTrailer.
                if (trailerStr == null) {
                    AppUtils.showToast(act3.getApplicationContext(), act3.getString(R.string.trailer_not_found));
                } else if (wifiOnly && NetworkChecker.isOnMobileData(act3)) {
                    ActivityHelper.showWifiWarning(act3);
                } else {
                    AppUtils.startTrailer(act3, trailerStr, titleStr, backdropStr, act3.settingsManager, overviewStr);
                }
                break;
            }
            default: {
                AnimeDetailsActivity act5 = activity;
                Media m5 = media;
                // Online favorites are used only when the setting returns exactly 1 and an access
                // token exists. Any other value, or a missing token, uses the local watchlist.
                if (act5.settingsManager.getSettings().getFavoriteOnline() == 1
                        && act5.authManager.getAuth().getAccessToken() != null) {
                    // isFavorite chooses between remove and add. The flag and the icon flip right
                    // after the request chain is built, without depending on what
                    // WatchlistSubscriber or WatchlistObserver later receive.
                    if (act5.isFavorite) {
                        act5.favoriteRepository.deleteFavorite(m5.getId()).g(be.a_2.b).d(jd.b_2.a()).c().b(new WatchlistSubscriber(act5));
                        act5.isFavorite = false;
                        act5.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    } else {
                        FavoriteRepository favRepoLocal = act5.favoriteRepository;
                        String mediaId5 = m5.getId();
                        // Adding calls the repository's api field directly (addAnimeToFavorites),
                        // while removing goes through deleteFavorite.
                        favRepoLocal.api.addAnimeToFavorites(mediaId5).g(be.a_2.b).d(jd.b_2.a()).c().b(new WatchlistObserver(act5));
                        act5.isFavorite = true;
                        act5.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path works on the activity's anime entity, not on the media passed
                    // to this listener, and its id must parse as an int.
                    Animes anime5 = act5.anime;
                    if (act5.mediaRepository.isAnimeInWatchlist(Integer.parseInt(anime5.getId()))) {
                        String msg5 = act5.getString(R.string.remove_watch_list);
                        sl.a_2.a_3 logger5 = sl.a_2.a;
                        logger5.d(msg5, new Object[0]);
                        AnimeViewModel viewModel5 = act5.animeViewModel;
                        logger5.d("Anime Removed From Watchlist");
                        ld.a_2 disposables = viewModel5.compositeDisposable;
                        // The last argument is 1 for removal here and 0 for the add in the other
                        // branch. The task is wrapped and handed to the view model's
                        // compositeDisposable.
                        AnimeRemoveTask task = new AnimeRemoveTask(viewModel5, anime5, 1);
                        disposables.b(new rd.a_2(task).d(be.a_2.b).a());
                        act5.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(act5, act5.getString(R.string.removed_mylist) + anime5.getName(), 0).show();
                        // Only removal notifies watchlistManager; the add branch below makes no
                        // matching call.
                        act5.watchlistManager.onAnimeRemoved(anime5);
                    } else {
                        String msg5 = act5.getString(R.string.remove_watch_list);
                        sl.a_2.a_3 logger5 = sl.a_2.a;
                        logger5.d(msg5, new Object[0]);
                        AnimeViewModel viewModel5 = act5.animeViewModel;
                        logger5.d("Anime Added To Watchlist");
                        ld.a_2 disposables = viewModel5.compositeDisposable;
                        AnimeRemoveTask task = new AnimeRemoveTask(viewModel5, anime5, 0);
                        disposables.b(new rd.a_2(task).d(be.a_2.b).a());
                        act5.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        // The title name is appended straight after the resource text, with no
                        // separator added by the code.
                        Toast.makeText(act5, act5.getString(R.string.added_mylist) + anime5.getName(), 0).show();
                    }
                }
                break;
            }
        }
    }

    /**
     * Launches the intent from the given activity, or does nothing when the intent is null.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        // The trace line is logged before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
