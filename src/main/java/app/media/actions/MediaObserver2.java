/*
 * Decides what happens when a Media item arrives for playback. The getSecondaryLinks setting picks
 * which list must be non-empty: secondary videos when it is 1, primary videos otherwise. The same
 * ordered chain then runs on the premium flag, the streaming-ads setting and the value h_2.a
 * returns for the auth manager. That chain ends in playback, an ad or a premium-required notice.
 * An empty list shows a no-stream notice, and onError shows a generic error.
 */
package app.media.actions;

import com.torbetix.data.local.entity.Media;

import helpers.ActivityHelper;
import disposables.Disposable;
import app.observers.Observer;

public class MediaObserver2 implements Observer<Media> {
    public final ConfigContainer2.ItemActions owner;

    public MediaObserver2(ConfigContainer2.ItemActions Release) {
        this.owner = Release;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Media media) {
        // The two branches differ only in which list they test; the decision chain inside them is
        // identical.
        if (this.owner.outer.settingsManager.getSettings().getSecondaryLinks() == 1) {
            if (media.getSecondaryVideos() != null && !media.getSecondaryVideos().isEmpty()) {
                // Branches are tried in order. Only premium media with h_2.a equal to 1 calls
                // prepare() on the playback manager before playing; the later play branches skip
                // that step.
                if (media.getPremium() == 1 && androidx.constraintlayout.core.state.h_2.a(this.owner.outer.authManager) == 1) {
                    this.owner.outer.playbackManager.prepare();
                    this.owner.playMedia(media);
                } else if (this.owner.outer.settingsManager.getSettings().getStreamingAds() == 1 && media.getPremium() != 1 && androidx.constraintlayout.core.state.h_2.a(this.owner.outer.authManager) == 0) {
                    ConfigContainer2.ItemActions.showAds(this.owner, media, "streaming");
                } else if (this.owner.outer.settingsManager.getSettings().getStreamingAds() == 0 && media.getPremium() == 0) {
                    this.owner.playMedia(media);
                } else if (androidx.constraintlayout.core.state.h_2.a(this.owner.outer.authManager) == 1 && media.getPremium() == 0) {
                    this.owner.playMedia(media);
                } else {
                    ActivityHelper.showPremiumRequired(this.owner.outer.context);
                }
            } else {
                ActivityHelper.showNoStreamAvailable(this.owner.outer.context);
            }
        } else if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            if (media.getPremium() == 1 && androidx.constraintlayout.core.state.h_2.a(this.owner.outer.authManager) == 1) {
                this.owner.outer.playbackManager.prepare();
                this.owner.playMedia(media);
            } else if (this.owner.outer.settingsManager.getSettings().getStreamingAds() == 1 && media.getPremium() != 1 && androidx.constraintlayout.core.state.h_2.a(this.owner.outer.authManager) == 0) {
                ConfigContainer2.ItemActions.showAds(this.owner, media, "streaming");
            } else if (this.owner.outer.settingsManager.getSettings().getStreamingAds() == 0 && media.getPremium() == 0) {
                this.owner.playMedia(media);
            } else if (androidx.constraintlayout.core.state.h_2.a(this.owner.outer.authManager) == 1 && media.getPremium() == 0) {
                this.owner.playMedia(media);
            } else {
                ActivityHelper.showPremiumRequired(this.owner.outer.context);
            }
        } else {
            ActivityHelper.showNoStreamAvailable(this.owner.outer.context);
        }
    }
    /**
     * Errors show a generic error message.
     */
    @Override
    public void onError(Throwable e) {
        ActivityHelper.showError(this.owner.outer.context);
    }

    @Override
    public void onComplete() {
    }
}
