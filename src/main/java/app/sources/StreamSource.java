package app.sources;

/**
 * A quality the link resolver found for a video.
 */
public class StreamSource {

    public String url;
}
