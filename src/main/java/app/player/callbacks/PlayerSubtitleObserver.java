package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;

/**
 * One of the player's subtitle lookups (EasyPlexMainPlayer.loadSubtitles): the Observer of the
 * lookup's answer, bound to the player that asked. The download callbacks, unzippers and delayed
 * steps that act for a lookup read that player as owner, outer or player.
 */
public abstract class PlayerSubtitleObserver implements Observer<Object> {
    public final EasyPlexMainPlayer owner;
    public final EasyPlexMainPlayer outer;
    public final EasyPlexMainPlayer player;

    protected PlayerSubtitleObserver(EasyPlexMainPlayer player) {
        this.owner = player;
        this.outer = player;
        this.player = player;
    }
}
