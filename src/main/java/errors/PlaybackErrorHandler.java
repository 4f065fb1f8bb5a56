package errors;

/** Handles the player's playback errors; held by the player manager. */
public class PlaybackErrorHandler {
}
