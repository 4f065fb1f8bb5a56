package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

/** The Opensubs lookup of a movie: the first matching srt is downloaded, unzipped to 1.srt and attached. */
public abstract class PlaySrtSubtitleCallback extends PlayerSubtitleObserver {
    protected PlaySrtSubtitleCallback(EasyPlexMainPlayer player) {
        super(player);
    }
}
