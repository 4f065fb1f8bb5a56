package links;

/**
 * A quality the link resolver found for a video.
 */
public class ServerLinks {

    public String url;

    public String quality;
}
