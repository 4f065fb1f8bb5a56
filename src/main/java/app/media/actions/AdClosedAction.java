/*
 * Defers one playback or load step until an interstitial ad closes. Each constructor records a
 * numeric code, the object to call and the item to hand it. onAdClosed switches on that code,
 * casts both fields back and makes the single call that code selects. Targets include view
 * holders, adapters, activities, the player and a callback, and items are Media, LatestEpisodes or
 * History. The fields are final, so every later onAdClosed call on an instance repeats the same
 * call.
 */
package app.media.actions;

import com.appnext.core.callbacks.OnAdClosed;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.torbetix.ui.streaming.StreamingetailsActivity;

import app.ads.InterstitialAdManager;
import app.ads.MediaAdapter;
import app.ads.MediaListAdapter;
import app.ads.MediaListAdapter2;
import app.playback.listeners.AdsController;

public final class AdClosedAction implements OnAdClosed {
    /**
     * Dispatch code fixed by whichever constructor ran and read only by onAdClosed.
     */
    public final int type;
    /**
     * Stored as Object, so each constructor sets it together with the matching code; the cast in
     * onAdClosed relies on that pairing and would throw ClassCastException if the two disagreed.
     */
    public final Object target;
    /**
     * Argument for the call: a Media, LatestEpisodes or History, depending on the code.
     */
    public final Object item;

    /**
     * Codes belong to constructors: 0 episode holder, 1 notification activity, 2 player, 3 media
     * holder, 4 list holder, 5 paged adapter, 6 live holder, 7 episode details, 8 streaming
     * details, 9 history row. A new constructor needs a new code and a matching case.
     */
    public AdClosedAction(MediaListAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.type = 4;
        this.target = mediaViewHolder;
        this.item = media;
    }

    public AdClosedAction(InterstitialAdManager.LiveViewHolder liveViewHolder, Media media) {
        this.type = 6;
        this.target = liveViewHolder;
        this.item = media;
    }

    public AdClosedAction(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.type = 3;
        this.target = mediaViewHolder;
        this.item = media;
    }

    public AdClosedAction(MediaListAdapter2 mediaPagedListAdapter, Media media) {
        this.type = 5;
        this.target = mediaPagedListAdapter;
        this.item = media;
    }

    public AdClosedAction(MovieNotificationLaunchActivity movieNotificationLaunchActivity, Media media) {
        this.type = 1;
        this.target = movieNotificationLaunchActivity;
        this.item = media;
    }

    public AdClosedAction(EasyPlexMainPlayer easyPlexMainPlayer, Media media) {
        this.type = 2;
        this.target = easyPlexMainPlayer;
        this.item = media;
    }

    public AdClosedAction(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.type = 7;
        this.target = episodeDetailsActivity;
        this.item = latestEpisodes;
    }

    public AdClosedAction(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.type = 8;
        this.target = streamingetailsActivity;
        this.item = media;
    }

    public AdClosedAction(AdsController.AdsCallback settingsDialogListener, History history) {
        this.type = 9;
        this.target = settingsDialogListener;
        this.item = history;
    }

    public AdClosedAction(AppConstants.ColorKeys episodeViewHolder, LatestEpisodes latestEpisodes) {
        this.type = 0;
        this.target = episodeViewHolder;
        this.item = latestEpisodes;
    }

    @Override // com.appnext.core.callbacks.OnAdClosed
    public final void onAdClosed() {
        // Each case casts target and item back to exactly the types its constructor accepted, then
        // returns at once.
        switch (this.type) {
            case 0:
                ((AppConstants.ColorKeys) this.target).loadEpisode((LatestEpisodes) this.item);
                return;
            case 1:
                ((MovieNotificationLaunchActivity) this.target).startMovie((Media) this.item);
                return;
            case 2:
                ((EasyPlexMainPlayer) this.target).playMovie((Media) this.item);
                return;
            case 3:
                ((MediaAdapter.MediaViewHolder) this.target).loadStreams((Media) this.item);
                return;
            case 4:
                // Cases 4 and 6 pass the holder's outer adapter to a static play method instead of
                // calling a method on the holder.
                MediaListAdapter.openMedia(((MediaListAdapter.MediaViewHolder) this.target).outer, (Media) this.item);
                return;
            case 5:
                ((MediaListAdapter2) this.target).playMedia((Media) this.item);
                return;
            case 6:
                InterstitialAdManager.playMedia(((InterstitialAdManager.LiveViewHolder) this.target).outer, (Media) this.item);
                return;
            case 7:
                ((EpisodeDetailsActivity) this.target).startEpisode((LatestEpisodes) this.item);
                return;
            case 8:
                ((StreamingetailsActivity) this.target).startPlayback((Media) this.item);
                return;
            // Code 9 is the only constructor code not listed above, so it is the one that lands
            // here, passing the History row to the callback's onAdFinished.
            default:
                ((AdsController.AdsCallback) this.target).onAdFinished((History) this.item);
                return;
        }
    }
}
