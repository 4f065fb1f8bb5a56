/*
 * Click handler that packs the arguments of eleven playback actions into the same generic fields
 * and unpacks them on click. Each constructor fixes kind between 0 and 10 and spreads its
 * arguments over target, media, extra, options and position by role. onClick switches on kind,
 * casts the fields back to that constructor's types, runs the action and then hides the stored
 * dialog. Kinds 0 to 4 act on an EpisodeItem through the in-app player, openInVlc, playWithSource
 * or a details-activity method. Kinds 5 to 10 pick a QualityOption URL and pass it to an ads
 * callback's playMedia.
 */
package app.media.actions;

import app.ads2.AdManager2;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.episodes.EpisodeItem;
import app.media.listeners.SearchAdapter;
import app.model3.PlaybackItem;
import plans.PlansResponse;
import app.playback.listeners.CastQualityCallback;
import app.playback.listeners.IndexedSourceCallback;
import app.playback.listeners.QualityPickerCallback;
import app.playback.listeners.QualitySelectionCallback;
import app.playback.listeners.ServerPickerCallback;
import app.playback.listeners.AdsController;
import app.playback.listeners.StreamSelectionCallback;
import settings.SettingsProvider;
import quality.QualityOption;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.AppUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Only the constructors set it, to values 0 to 10, and kind 10 is
     * handled by the default branch.
     */
    public final int kind;
    /**
     * Untyped slots shared by all kinds. What each one holds is fixed by the constructor that set
     * kind, and onClick casts it back, so a field holding another type fails with
     * ClassCastException on click.
     */
    public final Object media, target, extra, options;
    /**
     * Hidden after each action finishes. If the action throws, hide is never reached and the
     * dialog stays on screen.
     */
    public final Dialog dialog;

    /**
     * Kind 0 launches the in-app player for an episode. listId goes to extra and selectedSeason to
     * position.
     */
    public ActionClickListener(AdManager2.ActivityHolderB host, Media seasons, String listId, int selectedSeason, EpisodeItem linkPath, Dialog postOptionDialog) {
        this.kind = 0;
        this.target = host;
        this.media = seasons;
        this.extra = listId;
        this.position = selectedSeason;
        this.options = linkPath;
        this.dialog = postOptionDialog;
    }

    /**
     * Used as a list index by kinds 1, 4, 6, 8 and 10, and forwarded as a plain number by kinds 0,
     * 2, 3, 5, 7 and 9.
     */
    public final int position;

    /**
     * Kind 3 uses the same argument layout as kind 0, but its click hands everything to
     * AppUtils.playWithSource with the search adapter's context.
     */
    public ActionClickListener(SearchAdapter.MediaListViewHolder context, Media seasons, String listId, int selectedSeason, EpisodeItem linkPath, Dialog postOptionDialog) {
        this.kind = 3;
        this.target = context;
        this.media = seasons;
        this.extra = listId;
        this.position = selectedSeason;
        this.options = linkPath;
        this.dialog = postOptionDialog;
    }

    /**
     * Kind 1: plays the QualityOption at `position` in the `extra` list. Parameter order differs from
     * kind 0, but the fields are assigned by role.
     */
    public ActionClickListener(AdManager2.ActivityHolderB.SourceHolder dialogHolder, ArrayList m3u8Resp, int linkPathS, Media stream_link_m3u8, EpisodeItem m3u8Resps, Dialog postOptionDialog) {
        this.kind = 1;
        this.target = dialogHolder;
        this.extra = m3u8Resp;
        this.position = linkPathS;
        this.media = stream_link_m3u8;
        this.options = m3u8Resps;
        this.dialog = postOptionDialog;
    }

    /**
     * Kind 2 takes the season number before the list id, the reverse of kinds 0 and 3, yet stores
     * them in the same fields.
     */
    public ActionClickListener(MovieDetailsActivity context, Media seasons, int selectedSeason, String listId, EpisodeItem linkPath, Dialog postOptionDialog) {
        this.kind = 2;
        this.target = context;
        this.media = seasons;
        this.position = selectedSeason;
        this.extra = listId;
        this.options = linkPath;
        this.dialog = postOptionDialog;
    }

    /**
     * Kind 4 has the same layout and behaviour as kind 1, reached through a search-list dialog
     * holder instead of the ad manager's holder.
     */
    public ActionClickListener(SearchAdapter.MediaListViewHolder.ActivityHolderD dialogHolder, ArrayList m3u8Resp, int linkPathS, Media stream_link_m3u8, EpisodeItem m3u8Resps, Dialog postOptionDialog) {
        this.kind = 4;
        this.target = dialogHolder;
        this.extra = m3u8Resp;
        this.position = linkPathS;
        this.media = stream_link_m3u8;
        this.options = m3u8Resps;
        this.dialog = postOptionDialog;
    }

    /**
     * Kinds 5 to 10 keep a History in `extra` and a QualityOption list in `options`. They differ in
     * which callback is used and in whether `position` is passed on or used to pick the list
     * element.
     */
    public ActionClickListener(CastQualityCallback holder, Media item, int index, History movie, ArrayList mediaSourceList, Dialog dialog) {
        // Kind 5 forwards index to playMedia and always plays element 0 of the list.
        this.kind = 5;
        this.target = holder;
        this.media = item;
        this.position = index;
        this.extra = movie;
        this.options = mediaSourceList;
        this.dialog = dialog;
    }

    /**
     * Kind 6 plays the list element at index and forwards 0 in place of the index.
     */
    public ActionClickListener(StreamSelectionCallback holder, Media movie, History alertDialog, ArrayList mediaSourceList, int index, Dialog dialog) {
        this.kind = 6;
        this.target = holder;
        this.media = movie;
        this.extra = alertDialog;
        this.options = mediaSourceList;
        this.position = index;
        this.dialog = dialog;
    }

    /**
     * Kind 7 is the first PlansResponse variant: it forwards index and plays element 0, like kind
     * 5.
     */
    public ActionClickListener(QualitySelectionCallback holder, PlansResponse plans, History mediaSourceList, int index, ArrayList movie, Dialog dialog) {
        this.kind = 7;
        this.target = holder;
        this.media = plans;
        this.extra = mediaSourceList;
        this.position = index;
        this.options = movie;
        this.dialog = dialog;
    }

    /**
     * Kind 8 plays the element at position and forwards 0, like kind 6.
     */
    public ActionClickListener(IndexedSourceCallback holder, PlansResponse movie, History mediaSourceList, ArrayList alertDialog, int position, Dialog saveQuality) {
        this.kind = 8;
        this.target = holder;
        this.media = movie;
        this.extra = mediaSourceList;
        this.options = alertDialog;
        this.position = position;
        this.dialog = saveQuality;
    }

    /**
     * Kind 9 forwards position and plays element 0.
     */
    public ActionClickListener(QualityPickerCallback holder, PlansResponse movie, History mediaSourceList, int position, ArrayList alertDialog, Dialog saveQuality) {
        this.kind = 9;
        this.target = holder;
        this.media = movie;
        this.extra = mediaSourceList;
        this.position = position;
        this.options = alertDialog;
        this.dialog = saveQuality;
    }

    /**
     * Kind 10 plays the element at position and forwards 0. It is handled by onClick's default
     * branch.
     */
    public ActionClickListener(ServerPickerCallback holder, PlansResponse movie, History alertDialog, ArrayList mediaSourceList, int position, Dialog saveQuality) {
        this.kind = 10;
        this.target = holder;
        this.media = movie;
        this.extra = alertDialog;
        this.options = mediaSourceList;
        this.position = position;
        this.dialog = saveQuality;
    }

    @Override
    public final void onClick(View unusedView) {
        // Every branch returns or is the last one, so each click runs exactly one action followed
        // by one hide.
        switch (kind) {
            case 0: {
                AdManager2.ActivityHolderB host = (AdManager2.ActivityHolderB) target;
                Media seasons = (Media) media;
                String listId = (String) extra;
                int selectedSeason = position;
                EpisodeItem linkPath = (EpisodeItem) options;
                Dialog postOptionDialog = dialog;
                // Throws NullPointerException when no holder was stored, before any intent is
                // built.
                Objects.requireNonNull(host);
                String file_path = seasons.getPosterPath();
                String title = seasons.getTitle();
                AdManager2 outer = host.outer;
                // The player gets a PlaybackItem built from the media's id, title and poster path,
                // plus listId, the season number and the episode's link, server and index. Every
                // other slot is null or zero, and the Media itself travels as the "movie" extra.
                Intent intent = new Intent(outer.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", PlaybackItem.create(seasons.getId(), null, null, "streaming", title, listId, file_path, null, null, null, null, null, null, null, null, null, null, selectedSeason, null, null, null, 0, 0, null, null, 0.0f, linkPath.getLink(), linkPath.getServer(), linkPath.getIndex()));
                intent.putExtra("movie", seasons);
                // Goes through startActivityChecked, which skips a null intent. Here the intent is
                // always non-null.
                startActivityChecked(outer.context, intent);
                postOptionDialog.hide();
                return;
            }
            case 1: {
                AdManager2.ActivityHolderB.SourceHolder dialogHolder = (AdManager2.ActivityHolderB.SourceHolder) target;
                ArrayList m3u8Resp = (ArrayList) extra;
                int linkPathS = position;
                Media stream_link_m3u8 = (Media) media;
                EpisodeItem m3u8Resps = (EpisodeItem) options;
                Dialog postOptionDialog = dialog;
                AdManager2.ActivityHolderB adActivityHolder = dialogHolder.outer;
                AdManager2 adManager2 = adActivityHolder.outer;
                Context context = adManager2.context;
                // `position` must be a valid index into the list, and that element must be a
                // QualityOption. Otherwise this throws before playback or hide.
                String episode_link_m3u8 = ((QualityOption) m3u8Resp.get(linkPathS)).url;
                SettingsProvider settingsProvider = adManager2.settingsProvider;
                // Hands the selected URL, the media and the episode to openInVlc, using the ad
                // manager's context.
                AppUtils.openInVlc(context, episode_link_m3u8, stream_link_m3u8, m3u8Resps);
                postOptionDialog.hide();
                return;
            }
            case 2: {
                MovieDetailsActivity host = (MovieDetailsActivity) target;
                Media stream_link_m3u8 = (Media) media;
                int linkPathS = position;
                String episode_link_m3u8 = (String) extra;
                EpisodeItem m3u8Resps = (EpisodeItem) options;
                Dialog postOptionDialog = dialog;
                int flags = MovieDetailsActivity.DEFAULT_FLAGS;
                // Delegates the whole action to the details activity, passing the season number
                // and the list id unchanged.
                host.saveHistoryAndPlay(stream_link_m3u8, linkPathS, episode_link_m3u8, m3u8Resps);
                postOptionDialog.hide();
                return;
            }
            case 3: {
                SearchAdapter.MediaListViewHolder context = (SearchAdapter.MediaListViewHolder) target;
                Media seasons = (Media) media;
                String listId = (String) extra;
                int selectedSeason = position;
                EpisodeItem linkPath = (EpisodeItem) options;
                Dialog postOptionDialog = dialog;
                SearchAdapter outer = context.outer;
                AppUtils.playWithSource(outer.context, seasons, listId, selectedSeason, linkPath);
                postOptionDialog.hide();
                return;
            }
            case 4: {
                SearchAdapter.MediaListViewHolder.ActivityHolderD dialogHolder = (SearchAdapter.MediaListViewHolder.ActivityHolderD) target;
                ArrayList m3u8Resp = (ArrayList) extra;
                int linkPathS = position;
                Media stream_link_m3u8 = (Media) media;
                EpisodeItem m3u8Resps = (EpisodeItem) options;
                Dialog postOptionDialog = dialog;
                SearchAdapter.MediaListViewHolder adActivityHolder = dialogHolder.mediaListViewHolder;
                SearchAdapter adManager2 = adActivityHolder.outer;
                Context context = adManager2.context;
                // Same lookup as kind 1: position must index a QualityOption in the list.
                String episode_link_m3u8 = ((QualityOption) m3u8Resp.get(linkPathS)).url;
                SettingsProvider settingsProvider = adManager2.settings;
                AppUtils.openInVlc(context, episode_link_m3u8, stream_link_m3u8, m3u8Resps);
                postOptionDialog.hide();
                return;
            }
            case 5: {
                CastQualityCallback holder = (CastQualityCallback) target;
                Media item = (Media) media;
                int index = position;
                History movie = (History) extra;
                ArrayList mediaSourceList = (ArrayList) options;
                Dialog dialog = this.dialog;
                // On an empty list, get(0) throws IndexOutOfBoundsException, so nothing plays and
                // the dialog stays up. For example, with index 3, playMedia receives 3 and the
                // first option's URL.
                AdsController.AdsCallback.playMedia(holder.holder.callback, item, index, movie, ((QualityOption) mediaSourceList.get(0)).url);
                dialog.hide();
                return;
            }
            case 6: {
                StreamSelectionCallback holder = (StreamSelectionCallback) target;
                Media movie = (Media) media;
                History alertDialog = (History) extra;
                ArrayList mediaSourceList = (ArrayList) options;
                int index = position;
                Dialog dialog = this.dialog;
                // For example, with index 2 the third option's URL plays and playMedia receives 0
                // as its index.
                AdsController.AdsCallback.playMedia(holder.holder.callback, movie, 0, alertDialog, ((QualityOption) mediaSourceList.get(index)).url);
                dialog.hide();
                return;
            }
            case 7: {
                QualitySelectionCallback holder = (QualitySelectionCallback) target;
                PlansResponse plans = (PlansResponse) media;
                History mediaSourceList = (History) extra;
                int index = position;
                ArrayList movie = (ArrayList) options;
                Dialog dialog = this.dialog;
                // The PlansResponse overload takes plans, history, index, url, unlike the Media
                // overload's media, index, history, url.
                AdsController.AdsCallback.playMedia(holder.outer.callback, plans, mediaSourceList, index, ((QualityOption) movie.get(0)).url);
                dialog.hide();
                return;
            }
            case 8: {
                IndexedSourceCallback holder = (IndexedSourceCallback) target;
                PlansResponse movie = (PlansResponse) media;
                History mediaSourceList = (History) extra;
                ArrayList alertDialog = (ArrayList) options;
                int position = this.position;
                Dialog saveQuality = dialog;
                // Reaches the callback through holder.outer, like kind 7. The link to the owning
                // object is named holder, outer, parent or owner depending on the callback type.
                AdsController.AdsCallback.playMedia(holder.outer.callback, movie, mediaSourceList, 0, ((QualityOption) alertDialog.get(position)).url);
                saveQuality.hide();
                return;
            }
            case 9: {
                QualityPickerCallback holder = (QualityPickerCallback) target;
                PlansResponse movie = (PlansResponse) media;
                History mediaSourceList = (History) extra;
                int position = this.position;
                ArrayList alertDialog = (ArrayList) options;
                Dialog saveQuality = dialog;
                // Forwards position and plays the first option, so an empty list throws before
                // hide.
                AdsController.AdsCallback.playMedia(holder.parent.callback, movie, mediaSourceList, position, ((QualityOption) alertDialog.get(0)).url);
                saveQuality.hide();
                return;
            }
            default: {
                ServerPickerCallback holder = (ServerPickerCallback) target;
                PlansResponse movie = (PlansResponse) media;
                History alertDialog = (History) extra;
                ArrayList mediaSourceList = (ArrayList) options;
                int position = this.position;
                Dialog saveQuality = dialog;
                // Also catches any kind outside 0 to 9, though the constructors only produce 10
                // here.
                AdsController.AdsCallback.playMedia(holder.owner.callback, movie, alertDialog, 0, ((QualityOption) mediaSourceList.get(position)).url);
                saveQuality.hide();
            }
        }
    }

    /**
     * Logs on every call, then starts the activity from ctx unless the intent is null.
     */
    public static void startActivityChecked(Context ctx, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        ctx.startActivity(intent);
    }

}
