package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

/** The app's own subtitle lookup of a series episode: the subtitle in the default language is attached (unzipped first when zipped), else the first of the list. */
public abstract class EpisodeSubtitleObserver extends PlayerSubtitleObserver {
    protected EpisodeSubtitleObserver(EasyPlexMainPlayer player) {
        super(player);
    }
}
