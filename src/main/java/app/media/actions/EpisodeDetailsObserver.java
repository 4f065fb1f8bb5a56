package app.media.actions;

import android.content.Intent;

import app.model3.PlaybackItem;
import helpers.ActivityHelper;
import media.MediaItem2;
import plans.PlansResponse;

/**
 * A latest episode fetched again by its id (EpisodeClickListener mode 0): as the other observers of one fetched
 * episode do (StreamSourceObserver, EpisodeSourceObserver), its first video plays in the in-app player, and an
 * episode without videos shows the no-stream message. Errors leave the slider as it is.
 */
public class EpisodeDetailsObserver implements kd.j_2<PlansResponse> {
    public final AppConstants.ColorKeys owner;

    public EpisodeDetailsObserver(AppConstants.ColorKeys owner) {
        this.owner = owner;
    }

    @Override
    public void a(ld.b_2 d) {
    }

    @Override
    public void onNext(PlansResponse response) {
        MediaItem2 episode = response.getEpisodes().get(0);
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            ActivityHelper.showNoStreamAvailable(owner.outer.context);
            return;
        }
        PlaybackItem item = PlaybackItem.create(String.valueOf(episode.getId()), null, null, "1", episode.getName(),
                episode.getVideos().get(0).getLink(), episode.getStillPath(), null, null, null, null, null, null, null,
                null, null, null, 0, null, null, null, 0, 0, null, null, 0f, null, null, 0);
        owner.outer.context.startActivity(new Intent().setClassName(owner.outer.context, CastersAdapter.PLAYER)
                .putExtra("easyplex_media_key", item));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
