package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

/** The Opensubs lookup of an episode: the first matching srt is downloaded, unzipped to 1.srt and attached. */
public abstract class PlayDirectSubtitleCallback extends PlayerSubtitleObserver {
    protected PlayDirectSubtitleCallback(EasyPlexMainPlayer player) {
        super(player);
    }
}
