/*
 * Serves as one shared callback object for many unrelated hosts. Each constructor records a kind
 * code with an owner, a payload and an int index, and the framework then calls whichever interface
 * method fits that owner. Kinds 3 and 4 handle a finished subtitle download, kinds 1 and 5 handle
 * popup menu clicks for an episode, kind 2 plays an episode after a rewarded ad, kind 6 runs
 * inside a datatransport synchronization guard, and kinds 0 and 7 dispatch listener events. Each
 * method casts owner and payload to the types its kinds expect, so it must only be called on an
 * object built by a matching constructor.
 */
package com.applovin.exoplayer2.a;

import app.media.actions.CastersAdapter;
import app.player.callbacks.MultiCallback;
import app.player.callbacks.SubtitleChooser;
import app.player.callbacks.SubtitleMenuObserver;
import app.comments.CommentAdapter;
import app.ads2.CommentAdClickListener;
import app.ads2.CommentsListObserver;
import app.ads2.DismissDialogListener;
import app.ads2.EpisodeItemClickListener;
import app.ads2.ResumeProgressObserver2;
import app.ads2.ServersAdapter;
import app.ads2.WatchlistDialogClickListener;
import app.util.GlideRequestManager;
import decoration.GridSpacingDecoration;
import app.media.listeners.DialogDismissClickListener;
import media.MediaItem2;
import app.subtitles.SearchResultItem;
import app.vallevo.CommentsLoadObserver;
import app.vallevo.InterstitialHelper;
import app.vallevo.StreamOptionClickListener;
import app.player.subtitles.DispatchCallback;
import app.player.subtitles.ExternalStorageHelper;
import app.player.subtitles.SubtitleFetcher;

import android.app.Dialog;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.ab_2;
import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.util.AppUtils;
import com.torbetix.util.SubtitleDownloadTask;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class o_2 implements
        com.applovin.exoplayer2.l.p_2.a_2,
        PopupMenu.OnMenuItemClickListener,
        OnUserEarnedRewardListener,
        SubtitleDownloadTask.Callback,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event {
    /**
     * Set only by the constructors, to a value from 0 to 7. It is read only by the methods that
     * serve more than one kind, to pick a branch.
     */
    public final int kind;
    /**
     * The host object: a subtitle observer or chooser, an adapter holder, an uploader or an event
     * time, depending on kind.
     */
    public final Object owner;
    /**
     * The data that goes with the owner, such as a subtitle result list, a MediaItem2, a
     * LatestEpisodes value, a transport context or a player media item.
     */
    public final Object payload;
    /**
     * For kinds 3 and 4, an index into the subtitle list; for kind 6, a value incremented by one.
     * For the other kinds it is passed on unchanged to click listeners, playEpisode or event
     * calls.
     */
    public final int index;

    /**
     * Called with the downloaded file. Both branches first call SubtitleFetcher.fetch with a
     * "/subs.zip" path. When it returns a callback, that callback goes to gg.a_2.p; only a null
     * result leads to saving the chosen subtitle by its URL.
     */
    @Override
    public void onDownloadComplete(File file) throws jg.a_2 {
        switch (this.kind) {
            case 3: {
                SubtitleChooser subtitleChooser = (SubtitleChooser) this.owner;
                List subtitlesList = (List) this.payload;
                int pos = this.index;
                // Throws NullPointerException when the chooser is null, before any log line or
                // fetch runs.
                Objects.requireNonNull(subtitleChooser);
                Log.i("EasyPlexMainPlayer", "file download completed");
                // A new gg.a_2 built from the subs.zip name is made on each completion. It is
                // passed to the fetch and reused when the fetch returns a callback.
                gg.a_2 extractorVlc = new gg.a_2("subs.zip");
                StringBuilder baseDir = new StringBuilder();
                ng.f_2 subCallback = SubtitleFetcher.fetch(subtitleChooser.player, baseDir, "/subs.zip", extractorVlc);
                // A non-null result skips the format check below entirely; only null reaches the
                // direct save.
                if (subCallback != null) {
                    extractorVlc.p(subCallback);
                } else {
                    // The format is matched exactly and case-sensitively. A null format, or any
                    // format other than srt, vtt and ssa, saves nothing. pos must be a valid index
                    // into the list, or get throws IndexOutOfBoundsException.
                    if ("srt".equals(((SearchResultItem) subtitlesList.get(pos)).getFormat())) {
                        // Here gg.a_2 is built from the downloaded file, not from the fixed
                        // subs.zip name used for the fetch.
                        gg.a_2 subtitleExtractor = new gg.a_2(file, null);
                        String subUrl = ((SearchResultItem) subtitlesList.get(pos)).getUrl();
                        // The name passed on keeps a fixed base of 1 and takes its extension from
                        // the format. An item with format vtt is therefore passed the name 1.vtt.
                        String destFile = "1.srt";
                        ExternalStorageHelper.saveToExternalDir(subtitleChooser.player, subtitleExtractor, subUrl, destFile);
                        Log.i("EasyPlexMainPlayer", "file unzip completed");
                    } else if ("vtt".equals(((SearchResultItem) subtitlesList.get(pos)).getFormat())) {
                        gg.a_2 subtitleExtractor = new gg.a_2(file, null);
                        String subUrl = ((SearchResultItem) subtitlesList.get(pos)).getUrl();
                        String destFile = "1.vtt";
                        ExternalStorageHelper.saveToExternalDir(subtitleChooser.player, subtitleExtractor, subUrl, destFile);
                        Log.i("EasyPlexMainPlayer", "file unzip completed");
                    } else if ("ssa".equals(((SearchResultItem) subtitlesList.get(pos)).getFormat())) {
                        gg.a_2 subtitleExtractor = new gg.a_2(file, null);
                        String subUrl = ((SearchResultItem) subtitlesList.get(pos)).getUrl();
                        String destFile = "1.ssa";
                        ExternalStorageHelper.saveToExternalDir(subtitleChooser.player, subtitleExtractor, subUrl, destFile);
                        Log.i("EasyPlexMainPlayer", "file unzip completed");
                    }
                }
                break;
            }
            // Reached for kind 4 and for every kind other than 3, so owner must be a
            // SubtitleMenuObserver here or the cast throws ClassCastException.
            default: {
                SubtitleMenuObserver subtitleMenuObserver = (SubtitleMenuObserver) this.owner;
                List subtitlesList = (List) this.payload;
                int pos = this.index;
                Objects.requireNonNull(subtitleMenuObserver);
                Log.i("EasyPlexMainPlayer", "file download completed");
                gg.a_2 extractorVlc = new gg.a_2("subs.zip");
                StringBuilder baseDir = new StringBuilder();
                ng.f_2 subCallback = SubtitleFetcher.fetch(subtitleMenuObserver.player, baseDir, "/subs.zip", extractorVlc);
                if (subCallback != null) {
                    extractorVlc.p(subCallback);
                } else {
                    // Unlike kind 3, no format check is made: whatever the item's format, the name
                    // passed on is 1.srt.
                    gg.a_2 subtitleExtractor = new gg.a_2(file, null);
                    String subUrl = ((SearchResultItem) subtitlesList.get(pos)).getUrl();
                    String destFile = "1.srt";
                    ExternalStorageHelper.saveToExternalDir(subtitleMenuObserver.player, subtitleExtractor, subUrl, destFile);
                    Log.i("EasyPlexMainPlayer", "file unzip completed");
                }
                break;
            }
        }
    }

    /**
     * Runs as the guard's critical section for kind 6. The transport context goes on with index
     * plus one, so index 2 is passed as 3. The method always returns null as the section's result.
     */
    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.owner;
        TransportContext transportContext = (TransportContext) this.payload;
        int i = this.index;
        uploader.d.b(transportContext, i + 1);
        return null;
    }

    /**
     * Handles three popup entries for an episode: comments, play and report. Any other item id
     * does nothing. The method returns true in every case, so the popup treats each click as
     * consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 1: {
                ServersAdapter.ServerHolder serverHolder = (ServersAdapter.ServerHolder) this.owner;
                MediaItem2 mediaItem = (MediaItem2) this.payload;
                int i = this.index;
                int TYPE = ServersAdapter.ServerHolder.TYPE;
                Objects.requireNonNull(serverHolder);
                final int itemId = menuItem.getItemId();
                if (itemId == R.id.episode_comments) {
                    // Comments require the auth view model's state to hold data. With null data a
                    // short toast asks the user to log in, and no dialog is built.
                    if (serverHolder.adapter.authViewModel.getState().getData() != null) {
                        Integer parentId = mediaItem.getId();
                        // A new CommentAdapter replaces the adapter's previous one on each open,
                        // so the delete listener set below is tied to this dialog's parentId only.
                        serverHolder.adapter.commentAdapter = new CommentAdapter();
                        Dialog dialog = new Dialog(serverHolder.adapter.context);
                        // The params come from x_2.a applied to the result of w_2.a for this
                        // dialog and R.layout.dialog_comments. Each branch repeats these two calls
                        // with its own layout.
                        WindowManager.LayoutParams lp = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_comments, false));
                        d0_2.a(dialog, lp);
                        // Width, height and gravity are changed on lp before it reaches
                        // setAttributes, so the dialog window fills the screen and sits at the
                        // bottom.
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.gravity = Gravity.BOTTOM;
                        CommentAdapter adapter = serverHolder.adapter.commentAdapter;
                        adapter.deleteListener = new DispatchCallback(serverHolder, parentId);
                        RecyclerView commentList = dialog.findViewById(R.id.rv_comments);
                        commentList.setHasFixedSize(true);
                        commentList.setNestedScrollingEnabled(false);
                        commentList.setLayoutManager(new LinearLayoutManager(serverHolder.adapter.context, RecyclerView.VERTICAL, false));
                        // dpToPx of 0 gives a spacing argument of 0 pixels for this one-column
                        // decoration.
                        commentList.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(serverHolder.adapter.context, 0), true));
                        TextView commentCount = dialog.findViewById(R.id.comment_total);
                        FloatingActionButton btn_comment = dialog.findViewById(R.id.add_comment_btn);
                        EditText messageView = dialog.findViewById(R.id.comment_message);
                        LinearLayout noComment = dialog.findViewById(R.id.no_comment_found);
                        // Loading starts before the dialog is shown. The user state's value goes
                        // along with parentId. The CommentsListObserver given to the final b call
                        // receives the list, empty-state layout, count text, send button, input
                        // field and parentId.
                        serverHolder.adapter.repository.loadAnimeComments(parentId, serverHolder.adapter.userViewModel.getState().value)
                                                       .g(be.a_2.b)
                                                       .d(jd.b_2.a())
                                                       .b(new CommentsListObserver(serverHolder, commentList, noComment, commentCount, btn_comment, messageView, parentId));
                        // lp is applied to the window only after show. b0_2.a then receives the
                        // dialog, code 14, the close button and lp.
                        dialog.show();
                        Window window = dialog.getWindow();
                        window.setAttributes(lp);
                        b0_2.a(dialog, 14, dialog.findViewById(R.id.bt_close), lp);
                    } else {
                        Toast.makeText(serverHolder.adapter.context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
                    }
                } else if (itemId == R.id.play_menu) {
                    Dialog dialog = new Dialog(serverHolder.adapter.context);
                    WindowManager.LayoutParams lp = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_mini_play, false));
                    d0_2.a(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    TextView releaseDateView = dialog.findViewById(R.id.text_view_video_next_release_date);
                    TextView overviewView = dialog.findViewById(R.id.text_overview_label);
                    AppCompatRatingBar ratingBar = dialog.findViewById(R.id.rating_bar);
                    TextView ratingView = dialog.findViewById(R.id.view_movie_rating);
                    ImageView coveredImage = dialog.findViewById(R.id.next_cover_media);
                    ProgressBar progressBar = dialog.findViewById(R.id.resume_progress_bar);
                    TextView resumeTitleView = dialog.findViewById(R.id.epResumeTitle);
                    TextView timeRemaning = dialog.findViewById(R.id.timeRemaning);
                    LinearLayout resumePlayProgress = dialog.findViewById(R.id.resumePlayProgress);
                    LinearLayout resumeLinear = dialog.findViewById(R.id.resumeLinear);
                    Button PlayButtonIcon = dialog.findViewById(R.id.PlayButtonIcon);
                    ImageView episodeDownload = dialog.findViewById(R.id.episodeDownload);
                    // Both click listeners receive the holder, the media item and index; the
                    // trailing 3 and 4 are passed as they stand.
                    episodeDownload.setOnClickListener(new EpisodeItemClickListener(serverHolder, mediaItem, i, 3));
                    PlayButtonIcon.setOnClickListener(new WatchlistDialogClickListener(serverHolder, mediaItem, i, dialog, 4));
                    LiveData mediaItemEntity = y_2.a(mediaItem, serverHolder.adapter.repository);
                    // The LiveData from y_2.a is observed with the adapter context as lifecycle
                    // owner. That context must be an AnimeDetailsActivity, or the cast throws
                    // ClassCastException. The observer receives the progress bar and resume
                    // layouts.
                    mediaItemEntity.observe((AnimeDetailsActivity) serverHolder.adapter.context, new ResumeProgressObserver2(serverHolder, mediaItem, progressBar, resumePlayProgress, timeRemaning, resumeLinear));
                    releaseDateView.setText(mediaItem.getTitle());
                    // The rating is parsed from its string form and halved for the bar, so "8.4"
                    // shows 4.2 stars. A non-numeric rating throws NumberFormatException, and a
                    // null one throws NullPointerException.
                    ratingBar.setRating(Float.parseFloat(mediaItem.getRating()) / 2);
                    ratingView.setText(String.valueOf(mediaItem.getRating()));
                    resumeTitleView.setText(mediaItem.getTitle());
                    releaseDateView.setText(mediaItem.getTitle());
                    overviewView.setText(mediaItem.getOverview());
                    // Loads the poster URL into the cover image through GlideRequestManager; the
                    // z0.k_2.a argument is passed as it stands.
                    GlideRequestManager.with(serverHolder.adapter.context)
                                        .s(mediaItem.getPosterUrl())
                                        .j()
                                        .R(z0.k_2.a)
                                        .J(coveredImage);
                    b0_2.a(dialog, 13, dialog.findViewById(R.id.bt_close), lp);
                } else if (itemId == R.id.report_menu) {
                    Dialog dialog = new Dialog(serverHolder.adapter.context);
                    WindowManager.LayoutParams lp = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_report, false));
                    d0_2.a(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    EditText editText = dialog.findViewById(R.id.et_post);
                    TextView title = dialog.findViewById(R.id.movietitle);
                    ImageView poster = dialog.findViewById(R.id.image_movie_poster);
                    StringBuilder builder = new StringBuilder();
                    // The title begins as "<showTitle> : S0", and a0_2.a completes it with the season's
                    // number, "E", the episode's number and " : ", then the episode's name. Season 3 reads "S03".
                    androidx.concurrent.futures.d_2.a(builder, serverHolder.adapter.showTitle, " : ", "S0");
                    String epName = a0_2.a(builder, serverHolder.adapter.season, "E", mediaItem.getEpisodeNumber(), " : ") + mediaItem.getName();
                    title.setText(epName);
                    AppUtils.loadImage(serverHolder.adapter.context, poster, mediaItem.getPosterUrl());
                    // The close button uses DismissDialogListener with code 8. The report button's
                    // listener receives the same epName text that is shown as the title.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 8));
                    dialog.findViewById(R.id.view_report).setOnClickListener(new CommentAdClickListener(serverHolder, editText, epName, dialog));
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setAttributes(lp);
                    b0_2.a(dialog, 9, dialog.findViewById(R.id.bt_close), lp);
                }
                return true;
            }
            default: {
                // Same three menu actions as kind 1, but run on the holder's helper. It uses
                // loadComments and a ValleVoActivity context.
                InterstitialHelper.CastResumeHolder castResumeHolder = (InterstitialHelper.CastResumeHolder) this.owner;
                MediaItem2 mediaItem = (MediaItem2) this.payload;
                int i = this.index;
                int TYPE = InterstitialHelper.CastResumeHolder.TYPE;
                // Throws NullPointerException right away when owner is null.
                Objects.requireNonNull(castResumeHolder);
                final int itemId = menuItem.getItemId();
                if (itemId == R.id.episode_comments) {
                    if (castResumeHolder.helper.authViewModel.getState().getData() != null) {
                        final InterstitialHelper helper = castResumeHolder.helper;
                        final Integer parentId = mediaItem.getId();
                        Objects.requireNonNull(helper);
                        helper.commentAdapter = new CommentAdapter();
                        final Dialog dialog = new Dialog(helper.context);
                        WindowManager.LayoutParams lp = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_comments, false));
                        d0_2.a(dialog, lp);
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.gravity = Gravity.BOTTOM;
                        TextView textView = dialog.findViewById(R.id.comment_total);
                        final FloatingActionButton floatingActionButton = dialog.findViewById(R.id.add_comment_btn);
                        EditText editText = dialog.findViewById(R.id.comment_message);
                        final LinearLayout linearLayout = dialog.findViewById(R.id.no_comment_found);
                        final RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setNestedScrollingEnabled(false);
                        recyclerView.setLayoutManager(new LinearLayoutManager(helper.context, RecyclerView.VERTICAL, false));
                        recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(helper.context, 0), true));
                        CommentAdapter commentAdapter = helper.commentAdapter;
                        // The delete listener here is a MultiCallback bound to helper and
                        // parentId; kind 1 uses a DispatchCallback bound to the holder instead.
                        commentAdapter.deleteListener = new MultiCallback(helper, parentId);
                        // Same chain as kind 1, but it starts from loadComments and ends with a
                        // CommentsLoadObserver that gets helper, the views and parentId.
                        helper.repository.loadComments(parentId, helper.userViewModel.getState().value)
                                          .g(be.a_2.b)
                                          .d(jd.b_2.a())
                                          .b(new CommentsLoadObserver(helper, recyclerView, linearLayout, textView, floatingActionButton, editText, parentId));
                        dialog.show();
                        Window window = dialog.getWindow();
                        window.setAttributes(lp);
                        c0_2.a(dialog, 3, dialog.findViewById(R.id.bt_close), lp);
                    } else {
                        Toast.makeText(castResumeHolder.helper.context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
                    }
                } else if (itemId == R.id.play_menu) {
                    Dialog dialog = new Dialog(castResumeHolder.helper.context);
                    WindowManager.LayoutParams lp = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_mini_play, false));
                    d0_2.a(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    TextView releaseDateView = dialog.findViewById(R.id.text_view_video_next_release_date);
                    TextView overviewView = dialog.findViewById(R.id.text_overview_label);
                    AppCompatRatingBar ratingBar = dialog.findViewById(R.id.rating_bar);
                    TextView ratingView = dialog.findViewById(R.id.view_movie_rating);
                    ImageView coveredImage = dialog.findViewById(R.id.next_cover_media);
                    ProgressBar progressBar = dialog.findViewById(R.id.resume_progress_bar);
                    TextView resumeTitleView = dialog.findViewById(R.id.epResumeTitle);
                    TextView mseason = dialog.findViewById(R.id.mseason);
                    TextView timeRemaning = dialog.findViewById(R.id.timeRemaning);
                    LinearLayout resumePlayProgress = dialog.findViewById(R.id.resumePlayProgress);
                    LinearLayout resumeLinear = dialog.findViewById(R.id.resumeLinear);
                    Button PlayButtonIcon = dialog.findViewById(R.id.PlayButtonIcon);
                    ImageView episodeDownload = dialog.findViewById(R.id.episodeDownload);
                    // Download clicks go to androidx.navigation.d_2 with only the holder; unlike
                    // kind 1, the media item and index are not passed to it.
                    episodeDownload.setOnClickListener(new androidx.navigation.d_2(castResumeHolder));
                    PlayButtonIcon.setOnClickListener(new StreamOptionClickListener(castResumeHolder, mediaItem, i, dialog, 4));
                    LiveData mediaItemEntity = y_2.a(mediaItem, castResumeHolder.helper.repository);
                    // The helper's context must be a ValleVoActivity, otherwise this cast
                    // throws.
                    mediaItemEntity.observe((ValleVoActivity) castResumeHolder.helper.context, new ResumeProgressObserver2(castResumeHolder, mediaItem, progressBar, resumePlayProgress, timeRemaning, resumeLinear));
                    releaseDateView.setText(mediaItem.getTitle());
                    ratingBar.setRating(Float.parseFloat(mediaItem.getRating()) / 2);
                    ratingView.setText(String.valueOf(mediaItem.getRating()));
                    resumeTitleView.setText(mediaItem.getTitle());
                    // Concatenating with an empty string turns season into text, so season 2 shows
                    // "2".
                    mseason.setText("" + castResumeHolder.helper.season);
                    releaseDateView.setText(mediaItem.getTitle());
                    overviewView.setText(mediaItem.getOverview());
                    GlideRequestManager.with(castResumeHolder.helper.context)
                                        .s(mediaItem.getPosterUrl())
                                        .j()
                                        .R(z0.k_2.a)
                                        .J(coveredImage);
                    c0_2.a(dialog, 9, dialog.findViewById(R.id.bt_close), lp);
                } else if (itemId == R.id.report_menu) {
                    final Dialog dialog = new Dialog(castResumeHolder.helper.context);
                    WindowManager.LayoutParams lp = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_report, false));
                    d0_2.a(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    EditText editText = dialog.findViewById(R.id.et_post);
                    TextView title = dialog.findViewById(R.id.movietitle);
                    ImageView poster = dialog.findViewById(R.id.image_movie_poster);
                    StringBuilder builder = new StringBuilder();
                    androidx.concurrent.futures.d_2.a(builder, castResumeHolder.helper.showTitle, " : ", "S0");
                    String epName = a0_2.a(builder, castResumeHolder.helper.season, "E", mediaItem.getEpisodeNumber(), " : ") + mediaItem.getName();
                    title.setText(epName);
                    AppUtils.loadImage(castResumeHolder.helper.context, poster, mediaItem.getPosterUrl());
                    // Closing uses DialogDismissClickListener with code 6 rather than kind 1's
                    // DismissDialogListener. The report button gets the same
                    // CommentAdClickListener type, bound to this holder.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 6));
                    dialog.findViewById(R.id.view_report).setOnClickListener(new CommentAdClickListener(castResumeHolder, editText, epName, dialog));
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setAttributes(lp);
                    c0_2.a(dialog, 7, dialog.findViewById(R.id.bt_close), lp);
                }
                // As in kind 1, every item id, matched or not, reports the click as handled.
                return true;
            }
        }
    }

    /**
     * Runs for kind 2 once the rewarded ad grants its reward. The holder plays the stored
     * LatestEpisodes at the stored index, and the reward item's contents do not affect what is
     * played.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        CastersAdapter.ActivityHolderC castResumeHolder = (CastersAdapter.ActivityHolderC) this.owner;
        LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
        int i = this.index;
        int TYPE = CastersAdapter.ActivityHolderC.TYPE;
        castResumeHolder.playEpisode(latestEpisodes, i);
    }

    /**
     * Kind 4: a subtitle download callback whose branch passes every pick on as 1.srt.
     */
    public o_2(SubtitleMenuObserver subtitleMenuObserver, List subtitlesList, int index) {
        this.kind = 4;
        this.owner = subtitleMenuObserver;
        this.payload = subtitlesList;
        this.index = index;
    }

    /**
     * Kind 3: a subtitle download callback that keeps the item's own srt, vtt or ssa extension.
     */
    public o_2(SubtitleChooser subtitleChooser, List subtitlesList, int index) {
        this.kind = 3;
        this.owner = subtitleChooser;
        this.payload = subtitlesList;
        this.index = index;
    }

    /**
     * Kind 0: a listener event that invoke routes to a_2.e0 with the item and index.
     */
    public o_2(b_2.a_2 eventTime, ab_2 mediaItem, int index) {
        this.kind = 0;
        this.owner = eventTime;
        this.payload = mediaItem;
        this.index = index;
    }

    /**
     * Kind 6: a critical section run by execute.
     */
    public o_2(Uploader uploader, TransportContext transportContext, int index) {
        this.kind = 6;
        this.owner = uploader;
        this.payload = transportContext;
        this.index = index;
    }

    /**
     * Kind 7: a player media item transition event, with index as the reason.
     */
    public o_2(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int index) {
        this.kind = 7;
        this.owner = eventTime;
        this.payload = mediaItem;
        this.index = index;
    }

    /**
     * Kind 1: the popup menu handler for a ServersAdapter.ServerHolder and its episode.
     */
    public o_2(ServersAdapter.ServerHolder serverHolder, MediaItem2 mediaItem, int index) {
        this.kind = 1;
        this.owner = serverHolder;
        this.payload = mediaItem;
        this.index = index;
    }

    /**
     * Kind 2: a reward callback that plays the given episode.
     */
    public o_2(CastersAdapter.ActivityHolderC holder, LatestEpisodes latestEpisodes, int index) {
        this.kind = 2;
        this.owner = holder;
        this.payload = latestEpisodes;
        this.index = index;
    }

    /**
     * Kind 5: the popup menu handler bound to an InterstitialHelper.CastResumeHolder.
     */
    public o_2(InterstitialHelper.CastResumeHolder castResumeHolder, MediaItem2 mediaItem, int index) {
        this.kind = 5;
        this.owner = castResumeHolder;
        this.payload = mediaItem;
        this.index = index;
    }

    /**
     * The casts here match only objects built with kind 0 or 7. Kind 0 calls a_2.e0 with the
     * listener cast to b_2, and every other kind falls to the AnalyticsListener branch.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                a_2.e0((b_2.a_2) this.owner, (ab_2) this.payload, this.index, (b_2) obj);
                return;
            }
            default: {
                ((AnalyticsListener) obj).onMediaItemTransition((AnalyticsListener.EventTime) this.owner, (MediaItem) this.payload, this.index);
                return;
            }
        }
    }
}
