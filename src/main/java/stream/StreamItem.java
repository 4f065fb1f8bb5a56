package stream;

/**
 * A quality the link resolver found for a video.
 */
public class StreamItem {

    public String url;
}
