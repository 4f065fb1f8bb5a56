package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

/** The app's own subtitle lookup of an anime episode: the subtitle in the default language is attached, unzipped first when zipped. */
public abstract class PlayCustomSubtitleCallback extends PlayerSubtitleObserver {
    protected PlayCustomSubtitleCallback(EasyPlexMainPlayer player) {
        super(player);
    }
}
