/*
 * When a loaded episode response arrives, plays the first video of the first episode through the
 * callback's player. An empty episode list or an empty video list shows the no-stream message
 * instead, and a failed load shows the error message. The public constructor uses the media type
 * "1"; the two-argument one lets a subclass pass its own type.
 */
package app.playback.listeners;

import app.model3.PlaybackItem;
import helpers.ActivityHelper;
import media.MediaItem2;
import plans.PlansResponse;

/**
 * History mode 0 for a series episode (HistoryItemClickListener): the episode is loaded again and
 * its first video plays in the in-app player.
 */
public class EpisodeSourceObserver implements kd.j_2<PlansResponse> {
    /**
     * Supplies the controller, whose context both messages use, and starts the player.
     */
    public final AdsController.AdsCallback callback;
    /** The media type the player gets ("1" series, "anime"). */
    final String type;

    public EpisodeSourceObserver(AdsController.AdsCallback callback) {
        this(callback, "1");
    }

    EpisodeSourceObserver(AdsController.AdsCallback callback, String type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void a(ld.b_2 d) {
    }

    @Override
    public void onNext(PlansResponse response) {
        // A null list and an empty list both give null here, so the single check below covers both
        // cases.
        MediaItem2 episode = response.getEpisodes() == null || response.getEpisodes().isEmpty() ? null : response.getEpisodes().get(0);
        if (episode == null || episode.getVideos() == null || episode.getVideos().isEmpty()) {
            ActivityHelper.showNoStreamAvailable(callback.controller.context);
            return;
        }
        // Only the id (as text), the type, the name, the first video's link and the still path are
        // filled; every other argument is null or zero.
        callback.startPlayer(PlaybackItem.create(String.valueOf(episode.getId()), null, null, type, episode.getName(),
                episode.getVideos().get(0).getLink(), episode.getStillPath(), null, null, null, null, null, null, null,
                null, null, null, 0, null, null, null, 0, 0, null, null, 0f, null, null, 0), null);
    }

    @Override
    public void onError(Throwable e) {
        ActivityHelper.showError(callback.controller.context);
    }

    @Override
    public void onComplete() {
    }
}
