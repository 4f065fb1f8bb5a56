package app.streams;

/**
 * A video stream of an episode.
 */
public class MediaStream {
}
