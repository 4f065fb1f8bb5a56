package servers;

/**
 * A server of an episode.
 */
public class ServerItem {
}
