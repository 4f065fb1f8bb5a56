package sources;

/**
 * A source of an episode.
 */
public class EpisodeSource {
}
