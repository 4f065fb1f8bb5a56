package playerevents;

/** The events the player screen sends to its player manager. */
public enum PlayerEvent {
    INITIALIZE
}
