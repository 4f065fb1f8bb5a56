package app.links;

/** One mp4 quality that a video-links answer offers: its label, the video's id and the key that fetches it. */
public class QualityLink {
    public final String quality;
    public final String videoId;
    public final String key;

    public QualityLink(String quality, String videoId, String key) {
        this.quality = quality;
        this.videoId = videoId;
        this.key = key;
    }
}
