package app.ads3;

/**
 * The player's state as the player screen hands it out (getController()). PlayerViewState is the
 * one kind there is; callers cast to it.
 */
public interface PlayerStateSource {
}
