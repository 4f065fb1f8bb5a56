package app.ads;

/**
 * The player screen as the episode, media and ad helpers see it. They keep it only to cast it
 * back to the player activity, which implements it, so it declares nothing.
 */
public interface PlayerHost {
}
