/*
 * Lets one immutable object stand in for many unrelated callback interfaces. Each constructor
 * records a fixed kind code plus two references, target and payload. Each interface method casts
 * those back to the types that constructor accepted and forwards the event to them. Interface
 * methods that several constructors share (subtitle download, invoke(Object), comment delete,
 * popup menu, network response and background run) switch on kind to choose a body; the others
 * ignore kind. An instance should only be handed to the interface that matches its constructor,
 * because another method's casts may throw ClassCastException.
 */
package app.player.subtitles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.preference.Preference;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileSkipCheck;

import com.android.volley.Response;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.torbetix.R;
import com.torbetix.data.local.entity.Animes;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Series;
import com.torbetix.data.local.entity.Stream;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.downloadmanager.core.model.DownloadEngine;
import com.torbetix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torbetix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.torbetix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.torbetix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter;
import com.torbetix.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkActivity;
import com.torbetix.ui.downloadmanager.ui.main.DownloadItem;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.SubtitleDownloadTask;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;
import com.safedk.android.utils.Logger;

import app.extractor.CloseClickListener;
import app.extractor.QualityDialogCallback;
import app.extractor.QualityItemClickListener;

import app.archive.ZipExtractor;
import app.archivemodel.DownloadResult;
import app.archiveerror.ExtractionException;

import repository.AnimeRepository;
import repository.MediaRepository;

import app.browser.DownloadHandler;

import app.engine.DownloadEngineListener;

import io.reactivex.functions.Function;

import app.tasks.BackgroundTask;

import logging.AppLogger;

import app.util.DeviceUtils;

import detailhelpers.MovieDetailObserver;

import app.settings.NotificationSettingsFragment;

import resolver.LinkResolver;

import quality.QualityOption;

import app.links.QualitiesCallback;
import app.links.QualityLink;

import app.subtitles.SearchResultItem;
import app.subtitles.SubtitleItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import app.ads2.AdapterUpdateObserver;
import app.ads2.AnimeDetailsObserver;
import app.ads2.ServersAdapter;

import app.media.actions.AppConstants;

import app.ui.browse.AnimesAdapter;
import app.ui.browse.MediaAdapter2;
import app.ui.browse.SeriesAdapter;
import app.ui.browse.StreamsAdapter;

import app.comments.CommentAdapter;
import app.comments.CommentDeleteCallback;

import app.download.actions.DownloadListAdapter;

import app.preferences2.AppPreferences;
import app.preferences2.PreferencesStore;

import comment.Comment;

public final class DispatchCallback
        implements NavigationView.OnNavigationItemSelectedListener,
        DeviceProfileWriter.SkipStrategy,
        p_2.a_2,
        p_2.b_2,
        Response.Listener,
        CommentAdapter.OnDeleteListener,
        PopupMenu.OnMenuItemClickListener,
        DownloadEngine.ListenerNotifier,
        Function,
        Preference.OnPreferenceClickListener,
        OnUserEarnedRewardListener,
        BackgroundTask,
        SubtitleDownloadTask.Listener {

    // Selects which callback body runs for this instance.
    public final int kind;
    /**
     * The object that receives the event. The constructor fixes its concrete type, and the
     * callback bodies recover that type by casting.
     */
    public final Object target;
    /**
     * Per-event data bound alongside target, such as a bookmark, comment, download item, subtitle
     * list or id string. Callbacks cast it back to the constructor's parameter type.
     */
    public final Object payload;

    /**
     * Kind 0, used by onNavigationItemSelected, which navigates with the controller and closes the
     * view's drawer.
     */
    public DispatchCallback(NavController nav, NavigationView nv) {
        this.kind = 0;
        this.target = nav;
        this.payload = nv;
    }

    /**
     * Kind 5, used only by invoke(Object, flag set), which casts target back to this constructor's
     * first parameter type.
     */
    public DispatchCallback(com.applovin.exoplayer2.a.a_2 eventHandlers, an player) {
        this.kind = 5;
        this.target = eventHandlers;
        this.payload = player;
    }

    /**
     * This constructor and the six after it produce kinds 9, 6, 7, 2, 3, 4 and 8. invoke(Object)
     * chooses its forwarding call by that kind, and kind 9 lands in its default branch.
     */
    public DispatchCallback(com.applovin.exoplayer2.a.b_2.a_2 target, ac_2 metadata) {
        this.kind = 9;
        this.target = target;
        this.payload = metadata;
    }

    public DispatchCallback(com.applovin.exoplayer2.a.b_2.a_2 target, ak_2 timeline) {
        this.kind = 6;
        this.target = target;
        this.payload = timeline;
    }

    public DispatchCallback(com.applovin.exoplayer2.a.b_2.a_2 target, am mediaItem) {
        this.kind = 7;
        this.target = target;
        this.payload = mediaItem;
    }

    public DispatchCallback(com.applovin.exoplayer2.a.b_2.a_2 target, an.a_2 event) {
        this.kind = 2;
        this.target = target;
        this.payload = event;
    }

    public DispatchCallback(com.applovin.exoplayer2.a.b_2.a_2 target, com.applovin.exoplayer2.g.a_2 flags) {
        this.kind = 3;
        this.target = target;
        this.payload = flags;
    }

    public DispatchCallback(com.applovin.exoplayer2.a.b_2.a_2 target, m_2 a) {
        this.kind = 4;
        this.target = target;
        this.payload = a;
    }

    public DispatchCallback(com.applovin.exoplayer2.a.b_2.a_2 target, com.applovin.exoplayer2.m.o_2 selection) {
        this.kind = 8;
        this.target = target;
        this.payload = selection;
    }

    /**
     * Kind 12. onDeleted reloads this anime's comments, so animeId must parse as an int.
     */
    public DispatchCallback(AnimeDetailsActivity activity, String animeId) {
        this.kind = 12;
        this.target = activity;
        this.payload = animeId;
    }

    /**
     * Kind 16, handled by onMenuItemClick. A non-null listener must be a BrowserBookmarksActivity.
     */
    public DispatchCallback(BrowserBookmarksAdapter.ClickListener listener, BrowserBookmarkItem item) {
        this.kind = 16;
        this.target = listener;
        this.payload = item;
    }

    /**
     * Kind 22, which falls into onDeleted's default branch and reloads the movie. The id must
     * parse as an int.
     */
    public DispatchCallback(MovieDetailsActivity activity, String id) {
        this.kind = 22;
        this.target = activity;
        this.payload = id;
    }

    /**
     * Kinds 27 and 28 run identical code in onDownloadCompleted. The list must hold at least one
     * SearchResultItem.
     */
    public DispatchCallback(EasyPlexMainPlayer.SubtitleZipObserver observer, List selected) {
        this.kind = 27;
        this.target = observer;
        this.payload = selected;
    }

    /**
     * Kind 28 runs the same steps as kind 27, reaching the player through the list observer's
     * outer.
     */
    public DispatchCallback(EasyPlexMainPlayer.SubtitleListObserver observer, List selected) {
        this.kind = 28;
        this.target = observer;
        this.payload = selected;
    }

    /**
     * Kind 29 reaches onDownloadCompleted's default branch, which chooses what to do by the
     * subtitle's type.
     */
    public DispatchCallback(EasyPlexMainPlayer.SubtitleFileObserver observer, SubtitleItem subtitle) {
        this.kind = 29;
        this.target = observer;
        this.payload = subtitle;
    }

    /**
     * Kind 17, used by apply to write the bookmark back through the bookmarks DAO.
     */
    public DispatchCallback(DownloadHandler handler, BrowserBookmark bookmark) {
        this.kind = 17;
        this.target = handler;
        this.payload = bookmark;
    }

    /**
     * Kind 10. onResponse appends QualityOption entries to this list and reports to the holder.
     */
    public DispatchCallback(ArrayList list, LinkResolver.DownloadItemHolder holder) {
        this.kind = 10;
        this.target = list;
        this.payload = holder;
    }

    /**
     * Kind 11, which reaches onResponse's default branch. The callback must be a
     * QualityDialogCallback.
     */
    public DispatchCallback(List out, QualitiesCallback responseCallback) {
        this.kind = 11;
        this.target = out;
        this.payload = responseCallback;
    }

    /**
     * Kind 1, used by shouldSkip, which passes both values to ProfileSkipCheck.
     */
    public DispatchCallback(Executor executor, ProfileInstaller.DiagnosticsCallback callback) {
        this.kind = 1;
        this.target = executor;
        this.payload = callback;
    }

    public DispatchCallback(DownloadListAdapter.DownloadActionListener listener, DownloadItem item) {
        this.kind = 18;
        this.target = listener;
        this.payload = item;
    }

    /**
     * Kind 19 has no case of its own in onMenuItemClick, so it runs the default branch.
     */
    public DispatchCallback(DownloadListAdapter.PlayActionListener listener, DownloadItem item) {
        this.kind = 19;
        this.target = listener;
        this.payload = item;
    }

    /**
     * Kind 13. onDeleted uses serverId to refetch episode comments.
     */
    public DispatchCallback(ServersAdapter.ServerHolder holder, Integer serverId) {
        this.kind = 13;
        this.target = holder;
        this.payload = serverId;
    }

    /**
     * Kind 20, used by onPreferenceClick. The store must be an AppPreferences.
     */
    public DispatchCallback(NotificationSettingsFragment fragment, PreferencesStore store) {
        this.kind = 20;
        this.target = fragment;
        this.payload = store;
    }

    public DispatchCallback(CommentAdapter.CommentViewHolder holder, Comment comment) {
        this.kind = 14;
        this.target = holder;
        this.payload = comment;
    }

    /**
     * Kind 21, used by onUserEarnedReward to play the bound episode.
     */
    public DispatchCallback(AppConstants.ColorKeys actionHandler, LatestEpisodes episode) {
        this.kind = 21;
        this.target = actionHandler;
        this.payload = episode;
    }

    public DispatchCallback(AnimesAdapter.AnimeViewHolder holder, Animes item) {
        this.kind = 23;
        this.target = holder;
        this.payload = item;
    }

    /**
     * Kind 26, which reaches run's default branch and removes the stream.
     */
    public DispatchCallback(StreamsAdapter.StreamViewHolder holder, Stream item) {
        this.kind = 26;
        this.target = holder;
        this.payload = item;
    }

    public DispatchCallback(MediaAdapter2.MediaViewHolder holder, Media media) {
        this.kind = 24;
        this.target = holder;
        this.payload = media;
    }

    public DispatchCallback(SeriesAdapter.SeriesViewHolder holder, Series series) {
        this.kind = 25;
        this.target = holder;
        this.payload = series;
    }

    // Logs the call for SafeDK and starts the activity when an intent is given.
    public static void startActivitySafely(Activity p0, Intent p1) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

    @Override
    public final Object apply(Object obj) {
        // Built by the kind 17 constructor. The incoming argument is ignored, and the DAO's update
        // result becomes the mapped value.
        DownloadHandler handler = (DownloadHandler) this.target;
        BrowserBookmark bookmark = (BrowserBookmark) this.payload;
        return handler.repository.database.bookmarksDao().update(bookmark);
    }

    @Override
    public final void onDownloadCompleted(File file) throws ExtractionException {
        // Kinds 27 and 28 share the archive flow. Any other kind, such as 29, takes the typed
        // single-subtitle flow.
        switch (this.kind) {
            case 27: {
                EasyPlexMainPlayer.SubtitleZipObserver observer = (EasyPlexMainPlayer.SubtitleZipObserver) this.target;
                List subtitles = (List) this.payload;
                Objects.requireNonNull(observer);
                Log.i("EasyPlexMainPlayer", "file download completed");
                // The extractor is created for the name subs.zip, and fetch looks up the entry at
                // the external files directory path plus /subs.zip.
                ZipExtractor zipExtractor = new ZipExtractor("subs.zip");
                StringBuilder builder = new StringBuilder();
                DownloadResult entry = SubtitleFetcher.fetch(observer.outer, builder, "/subs.zip", zipExtractor);
                // An existing entry is only removed, and nothing is extracted. Only when the
                // lookup returns null is the downloaded file opened and a subtitle saved.
                if (entry != null) {
                    zipExtractor.removeEntry(entry);
                } else {
                    ZipExtractor downloaded = new ZipExtractor(file, null);
                    String name = ((SearchResultItem) subtitles.get(0)).getName();
                    // Only the first selected result's name is used, however many results the list
                    // holds.
                    ExternalStorageHelper.saveToExternalDir(observer.outer, downloaded, name, "1.srt");
                    Log.i("EasyPlexMainPlayer", "file unzip completed");
                }
                return;
            }
            case 28: {
                EasyPlexMainPlayer.SubtitleListObserver observer = (EasyPlexMainPlayer.SubtitleListObserver) this.target;
                List subtitles = (List) this.payload;
                Objects.requireNonNull(observer);
                Log.i("EasyPlexMainPlayer", "file download completed");
                ZipExtractor zipExtractor = new ZipExtractor("subs.zip");
                StringBuilder builder = new StringBuilder();
                DownloadResult entry = SubtitleFetcher.fetch(observer.outer, builder, "/subs.zip", zipExtractor);
                if (entry != null) {
                    zipExtractor.removeEntry(entry);
                } else {
                    ZipExtractor downloaded = new ZipExtractor(file, null);
                    String name = ((SearchResultItem) subtitles.get(0)).getName();
                    ExternalStorageHelper.saveToExternalDir(observer.outer, downloaded, name, "1.srt");
                    Log.i("EasyPlexMainPlayer", "file unzip completed");
                }
                return;
            }
            default: {
                EasyPlexMainPlayer.SubtitleFileObserver observer = (EasyPlexMainPlayer.SubtitleFileObserver) this.target;
                SubtitleItem subtitle = (SubtitleItem) this.payload;
                Objects.requireNonNull(observer);
                Log.i("TAG", "file download completed");
                ZipExtractor zipExtractor = new ZipExtractor("subs.zip");
                StringBuilder builder = new StringBuilder();
                DownloadResult entry = SubtitleFetcher.fetch(observer.outer, builder, "/subs.zip", zipExtractor);
                if (entry != null) {
                    zipExtractor.removeEntry(entry);
                } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("vtt")) {
                    StringBuilder pathBuilder = new StringBuilder();
                    String path = StoragePathHelper.buildPath(observer.outer, pathBuilder, "/subs.zip");
                    // The same external path is rebuilt, and a fresh extractor lists its entries,
                    // which go to dispatchToAll together with the downloaded file.
                    PlayerFileDispatcher.dispatchToAll(observer, file, 3, new ZipExtractor(path).getEntries());
                } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("ass")) {
                    StringBuilder pathBuilder = new StringBuilder();
                    String path = StoragePathHelper.buildPath(observer.outer, pathBuilder, "/subs.zip");
                    PlayerFileDispatcher.dispatchToAll(observer, file, 4, new ZipExtractor(path).getEntries());
                } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("srt")) {
                    StringBuilder pathBuilder = new StringBuilder();
                    String path = StoragePathHelper.buildPath(observer.outer, pathBuilder, "/subs.zip");
                    PlayerFileDispatcher.dispatchToAll(observer, file, 5, new ZipExtractor(path).getEntries());
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(observer.outer, R.string.cannot_load_subs, 0).show();
                }
                return;
            }
        }
    }

    @Override
    public final void notifyListener(DownloadEngineListener listener) {
        UUID id = (UUID) this.target;
        Throwable error = (Throwable) this.payload;
        DownloadEngine engine = DownloadEngine.INSTANCE;
        // Reports completion with the bound id and error, and null as the middle argument.
        listener.onCompleted(id, null, error);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // NavigationUI navigates to the destination whose id matches the menu item and returns
        // false when it cannot.
        boolean handled = NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.target);
        // A handled item closes the drawer that holds the navigation view.
        if (handled && ((NavigationView) this.payload).getParent() instanceof DrawerLayout) {
            ((DrawerLayout) ((NavigationView) this.payload).getParent()).closeDrawer((NavigationView) this.payload);
        }
        return handled;
    }

    @Override
    public final boolean shouldSkip(long j, DeviceProfileWriter.ExistingProfileState existingProfileState) {
        // Delegates the skip decision, adding the bound executor and diagnostics callback to the
        // incoming version and profile state.
        return ProfileSkipCheck.shouldSkip((Executor) this.target, (ProfileInstaller.DiagnosticsCallback) this.payload, j, existingProfileState);
    }

    @Override
    public final void invoke(Object obj) {
        // Each branch forwards the bound target and payload, plus the incoming object cast to b_2,
        // to a different static method chosen by kind.
        switch (this.kind) {
            case 2:
                com.applovin.exoplayer2.a.a_2.u((com.applovin.exoplayer2.a.b_2.a_2) this.target, (an.a_2) this.payload,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) this.target,
                        (com.applovin.exoplayer2.g.a_2) this.payload, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 4:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (m_2) this.payload,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            // Java matches cases 6 to 8 before falling to default, even though default is written
            // above them. The default branch serves kind 9, whose payload is ac_2.
            default:
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2) this.target, (ac_2) this.payload,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 6:
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (ak_2) this.payload,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 7:
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2) this.target, (am) this.payload,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 8:
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) this.target,
                        (com.applovin.exoplayer2.m.o_2) this.payload, (com.applovin.exoplayer2.a.b_2) obj);
                return;
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flagSet) {
        // Matches the kind 5 constructor's types: target is cast to its a_2 handler type, not the
        // b_2.a_2 type that the other invoke uses.
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) this.target, (an) this.payload,
                (com.applovin.exoplayer2.a.b_2) obj, flagSet);
    }

    @Override
    public final void onDeleted(boolean z) {
        // Only a true argument triggers a reload. False returns without changing anything.
        switch (this.kind) {
            case 12:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                String id = (String) this.payload;
                int idx = AnimeDetailsActivity.DEFAULT_FLAGS;
                Objects.requireNonNull(activity);
                if (z) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric id before
                    // any load. The observer is registered with the activity as lifecycle owner
                    // after the load is requested.
                    activity.viewModel.loadComments(Integer.parseInt(id));
                    activity.viewModel.commentsLiveData.observe(activity, new AnimeDetailsObserver(activity, 4));
                    return;
                }
                return;
            case 13:
                ServersAdapter.ServerHolder holder = (ServersAdapter.ServerHolder) this.target;
                Integer index = (Integer) this.payload;
                int idx2 = ServersAdapter.ServerHolder.VIEW_TYPE;
                Objects.requireNonNull(holder);
                if (z) {
                    // Refetches the episode's comments with the bound id and the current access
                    // token, and hands the result to an AdapterUpdateObserver for this holder.
                    holder.outer.repository.apiService.getEpisodeAnimeComments(index, holder.outer.tokenManager.getToken().getAccessToken()).g(be.a_2.b).d(jd.b_2.a()).b(new AdapterUpdateObserver(holder));
                    return;
                }
                return;
            // The default branch serves kind 22.
            default:
                MovieDetailsActivity activity2 = (MovieDetailsActivity) this.target;
                String id2 = (String) this.payload;
                int idx3 = MovieDetailsActivity.DEFAULT_FLAGS;
                Objects.requireNonNull(activity2);
                if (z) {
                    activity2.viewModel.loadMovie(Integer.parseInt(id2));
                    activity2.viewModel.movieDetail.observe(activity2, new MovieDetailObserver(activity2, 6));
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Every branch returns true, so the popup treats the click as handled even when no action
        // ran.
        switch (this.kind) {
            case 14:
                CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) this.target;
                Comment comment = (Comment) this.payload;
                CommentAdapter adapter = holder.outer;
                Objects.requireNonNull(adapter);
                // Only the delete item acts. The comment id is sent as a string, and a
                // CommentDeleteCallback for the adapter receives the outcome.
                if (menuItem.getItemId() == R.id.delete_menu) {
                    MediaRepository mediaRepository = adapter.helper;
                    String valueOf = String.valueOf(comment.getId());
                    mediaRepository.apiService.deleteComment(valueOf).g(be.a_2.c).d(jd.b_2.a()).b(new CommentDeleteCallback(adapter));
                }
                return true;
            // The default branch serves kind 19 and forwards the clicked item id with the download
            // item to the play listener.
            default:
                DownloadListAdapter.PlayActionListener listener = (DownloadListAdapter.PlayActionListener) this.target;
                DownloadItem downloadItem = (DownloadItem) this.payload;
                int itemViewType = DownloadListAdapter.FinishedViewHolder.FINISHED_VIEW_TYPE;
                // A null listener means the click is consumed with no effect.
                if (listener != null) {
                    listener.onItemPlay(menuItem.getItemId(), downloadItem);
                }
                return true;
            case 16:
                BrowserBookmarksAdapter.ClickListener clickListener = (BrowserBookmarksAdapter.ClickListener) this.target;
                BrowserBookmark browserBookmarkItem = (BrowserBookmarkItem) this.payload;
                int viewType = BrowserBookmarksAdapter.ViewHolder.VIEW_TYPE;
                if (clickListener != null) {
                    int itemId = menuItem.getItemId();
                    // A non-null listener must be a BrowserBookmarksActivity, or this cast throws
                    // ClassCastException.
                    BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) clickListener;
                    if (itemId == R.id.delete_bookmark_menu) {
                        // Deletion takes a list, so the single bookmark is wrapped in a
                        // one-element list.
                        browserBookmarksActivity.deleteBookmarks(Collections.singletonList(browserBookmarkItem));
                    } else if (itemId == R.id.edit_bookmark_menu) {
                        Intent intent = new Intent(browserBookmarksActivity, EditBookmarkActivity.class);
                        intent.putExtra("bookmark", browserBookmarkItem);
                        // The editor starts through the activity's editBookmarkLauncher rather
                        // than startActivity, with the bookmark under the "bookmark" extra.
                        browserBookmarksActivity.editBookmarkLauncher.launch(intent);
                    } else if (itemId == R.id.share_bookmark_menu) {
                        // The share intent built from the bookmark URL is wrapped in a chooser
                        // titled with share_via.
                        startActivitySafely(browserBookmarksActivity, Intent.createChooser(DeviceUtils.createShareIntent(browserBookmarkItem.url), browserBookmarksActivity.getString(R.string.share_via)));
                    }
                }
                return true;
            case 18:
                DownloadListAdapter.DownloadActionListener listener2 = (DownloadListAdapter.DownloadActionListener) this.target;
                DownloadItem downloadItem2 = (DownloadItem) this.payload;
                int errorViewType = DownloadListAdapter.ErrorViewHolder.ERROR_VIEW_TYPE;
                if (listener2 != null) {
                    // Forwards the clicked menu item id with the item. A null listener makes this
                    // a no-op.
                    listener2.onItemPositionAction(menuItem.getItemId(), downloadItem2);
                }
                return true;
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        NotificationSettingsFragment fragment = (NotificationSettingsFragment) this.target;
        PreferencesStore preferencesStore = (PreferencesStore) this.payload;
        int flags = NotificationSettingsFragment.DEFAULT_FLAGS;
        Objects.requireNonNull(fragment);
        // Sets up the system ringtone picker to offer Default and Silent entries, with the system
        // default notification sound behind Default.
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
        intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
        intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
        // The stored sound decides which entry the picker preselects.
        String notifySound = ((AppPreferences) preferencesStore).getNotifySound();
        // There are three cases: null marks the system default, an empty string passes a null
        // existing URI, and any other value is parsed as the current URI.
        if (notifySound != null) {
            if (notifySound.length() == 0) {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable) null);
            } else {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(notifySound));
            }
        } else {
            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
        }
        // Started through the fragment's ringtonePickerLauncher, and the click is always reported
        // as handled.
        fragment.ringtonePickerLauncher.launch(intent);
        return true;
    }

    @Override
    public final void onResponse(Object obj) {
        // i is used only as the index for the dialog arrays in the default branch.
        int i = 0;
        switch (this.kind) {
            case 10:
                ArrayList arrayList = (ArrayList) this.target;
                LinkResolver.DownloadItemHolder downloadItemHolder = (LinkResolver.DownloadItemHolder) this.payload;
                // Expects a string such as {"qualities":{"auto":[{"url":"u1"},{"url":"u2"}]}}. A
                // missing key or a different shape throws while this is walked.
                Object parsed = new Gson().fromJson((String) obj, JsonObject.class);
                // Primitives.wrap returns a non-primitive class unchanged, so this is a plain
                // checked cast to JsonObject.
                JsonObject root = (JsonObject) Primitives.wrap(JsonObject.class).cast(parsed);
                for (JsonElement element : root.get("qualities").getAsJsonObject().get("auto").getAsJsonArray()) {
                    String url = element.getAsJsonObject().get("url").getAsString();
                    QualityOption qualityOption = new QualityOption();
                    qualityOption.quality = "Normal";
                    qualityOption.url = url;
                    // Each url becomes one option labelled Normal, appended to the bound list, so
                    // the example yields two options.
                    arrayList.add(qualityOption);
                }
                // The check looks at the whole bound list, so entries it held before this response
                // count too.
                if (!arrayList.isEmpty()) {
                    downloadItemHolder.onSuccess(arrayList, false);
                } else {
                    downloadItemHolder.onError();
                }
                return;
            // The default branch serves kind 11.
            default:
                List list = (List) this.target;
                QualitiesCallback qualitiesCallback = (QualitiesCallback) this.payload;
                Object parsedLinks = new Gson().fromJson((String) obj, JsonObject.class);
                JsonObject json = (JsonObject) Primitives.wrap(JsonObject.class).cast(parsedLinks);
                JsonElement vidElement = json.get("vid");
                // A missing, JSON-null or empty vid skips link parsing entirely. The dialog then
                // appears only if the bound list already held entries.
                String videoId = (vidElement == null || vidElement.isJsonNull()) ? null : vidElement.getAsString();
                if (!(videoId == null || videoId.isEmpty())) {
                    // Walks the links.mp4 object, whose values each carry q and k strings. Every
                    // value adds QualityLink(q, vid, k) in key order.
                    JsonObject mp4 = json.get("links").getAsJsonObject().get("mp4").getAsJsonObject();
                    for (String key : mp4.keySet()) {
                        JsonObject link = mp4.get(key).getAsJsonObject();
                        String quality = link.get("q").getAsString();
                        String linkKey = link.get("k").getAsString();
                        list.add(new QualityLink(quality, videoId, linkKey));
                    }
                }
                if (!list.isEmpty()) {
                    // The callback must be a QualityDialogCallback, and its context hosts the
                    // dialog.
                    QualityDialogCallback dialogCallback = (QualityDialogCallback) qualitiesCallback;
                    Context context = dialogCallback.context;
                    // The list is reversed in place. For example, keys a {q:360p, k:x} then b
                    // {q:720p, k:y} give dialog rows 720p then 360p, with keys y and x at the
                    // matching indexes.
                    Collections.reverse(list);
                    // Three parallel arrays keep the label, video id and key aligned by index, so
                    // the click listener can map a tapped row back to its link.
                    CharSequence[] charSequenceArr = new CharSequence[list.size()];
                    CharSequence[] charSequenceArr2 = new CharSequence[list.size()];
                    CharSequence[] charSequenceArr3 = new CharSequence[list.size()];
                    while (i < list.size()) {
                        charSequenceArr[i] = ((QualityLink) list.get(i)).quality;
                        charSequenceArr2[i] = ((QualityLink) list.get(i)).videoId;
                        charSequenceArr3[i] = ((QualityLink) list.get(i)).key;
                        i++;
                    }
                    // Rows show the quality labels, and Close uses the shared CloseClickListener.
                    // When the list is empty no dialog appears and no error is reported.
                    new AlertDialog.Builder(context, 4).setItems(charSequenceArr, new QualityItemClickListener(dialogCallback, context, charSequenceArr3, charSequenceArr2, dialogCallback.items, dialogCallback.holder)).setPositiveButton("Close", CloseClickListener.INSTANCE).show();
                }
                return;
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AppConstants.ColorKeys colorKeys = (AppConstants.ColorKeys) this.target;
        LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
        int viewType = AppConstants.ColorKeys.FLAG;
        // Plays the bound episode once the reward is earned. The RewardItem's type and amount are
        // not consulted.
        colorKeys.playEpisode(latestEpisodes);
    }

    @Override
    public final void run() {
        // Kinds 23 to 25 remove the bound entity from their repository. Any other kind, such as
        // 26, removes a stream.
        switch (this.kind) {
            case 23:
                AnimesAdapter.AnimeViewHolder animeViewHolder = (AnimesAdapter.AnimeViewHolder) this.target;
                Animes animes = (Animes) this.payload;
                AnimeRepository animeRepository = animeViewHolder.outer.animeRepository;
                Objects.requireNonNull(animeRepository);
                Object[] args = {animes.getName()};
                // The anime name is formatted into the log message through the varargs array
                // before the delete.
                AppLogger.logger.d("Removing %s to database", args);
                // Deletes through the DAO directly rather than through a repository remove method.
                animeRepository.animeDao.delete(animes);
                return;
            case 24:
                MediaAdapter2.MediaViewHolder mediaViewHolder = (MediaAdapter2.MediaViewHolder) this.target;
                Media media = (Media) this.payload;
                mediaViewHolder.outer.repository.removeMedia(media);
                return;
            case 25:
                SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) this.target;
                Series series = (Series) this.payload;
                seriesViewHolder.outer.repository.removeSeries(series);
                return;
            default:
                StreamsAdapter.StreamViewHolder streamViewHolder = (StreamsAdapter.StreamViewHolder) this.target;
                Stream stream = (Stream) this.payload;
                streamViewHolder.outer.streamRepository.removeStream(stream);
                return;
        }
    }
}
