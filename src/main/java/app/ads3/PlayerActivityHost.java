package app.ads3;

/**
 * The screen that hosts a PlayerViewState (its hostActivity). EasyPlexPlayerActivity is the one
 * kind there is; callers cast to it.
 */
public interface PlayerActivityHost {
}
