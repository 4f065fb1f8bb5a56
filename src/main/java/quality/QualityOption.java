package quality;

/**
 * A quality the link resolver found for a video: its label and the address to play.
 */
public class QualityOption {

    public String label;

    public String url;

    public String quality;

    public String qualityText;
}
