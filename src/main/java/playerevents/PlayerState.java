package playerevents;

import ads.AdPlayer;
import manager.PlayerManager;

/** A state the player manager is in; a restored screen re-applies it. */
public class PlayerState implements AdPlayer {

    /** Puts the manager back in this state: the current item plays again. */
    public void restore(PlayerManager manager) {
        manager.state = this;
        manager.dispatch(PlayerEvent.INITIALIZE);
    }
}
