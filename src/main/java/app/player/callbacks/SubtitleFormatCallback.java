package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

/** The app's own subtitle lookup of a movie: the subtitle in the default language, else the first, is attached; a zipped one is unzipped first under its format's name. */
public abstract class SubtitleFormatCallback extends PlayerSubtitleObserver {
    protected SubtitleFormatCallback(EasyPlexMainPlayer player) {
        super(player);
    }
}
