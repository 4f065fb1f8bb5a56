package app.playback.listeners;

import com.torbetix.data.local.entity.Media;

import helpers.ActivityHelper;

/**
 * History mode 0 for a movie (HistoryItemClickListener): the movie's details are loaded again and
 * its first video plays in the in-app player.
 */
public class GenreItemClickListener implements kd.j_2<Media> {
    public final AdsController.AdsCallback callback;

    public GenreItemClickListener(AdsController.AdsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(ld.b_2 d) {
    }

    @Override
    public void onNext(Media media) {
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            ActivityHelper.showNoStreamAvailable(callback.controller.context);
            return;
        }
        AdsController.AdsCallback.playMedia(callback, media, 0, null, media.getVideos().get(0).getLink());
    }

    @Override
    public void onError(Throwable e) {
        ActivityHelper.showError(callback.controller.context);
    }

    @Override
    public void onComplete() {
    }
}
