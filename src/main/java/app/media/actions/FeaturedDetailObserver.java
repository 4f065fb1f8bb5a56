package app.media.actions;

import com.torbetix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import helpers.ActivityHelper;
import kd.j_2;
import ld.b_2;

/**
 * Opens the details screen of a featured series, anime or live stream once its details have loaded
 * (FeaturedClickListener kinds 1, 6 and 7), by the loaded title's type; a failed request shows the
 * generic error, as the movie card's MovieOpenObserver2 does.
 */
public class FeaturedDetailObserver implements j_2 {

    public final ConfigContainer2.ItemActions owner;

    public FeaturedDetailObserver(ConfigContainer2.ItemActions owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        if ("anime".equals(media.getType())) {
            owner.openAnime(media);
        } else if ("streaming".equals(media.getType())) {
            owner.openStreaming(media);
        } else {
            owner.openSerie(media);
        }
    }

    @Override
    public void a(@NotNull b_2 d) {
    }

    @Override
    public void onError(@NotNull Throwable t) {
        ActivityHelper.showError(owner.host.context);
    }

    @Override
    public void onComplete() {
    }
}
