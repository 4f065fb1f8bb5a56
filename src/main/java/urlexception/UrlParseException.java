package urlexception;

/** Thrown by UrlNormalizer when a URL string cannot be split into its parts. */
public class UrlParseException extends Exception {
    public UrlParseException(String message) {
        super(message);
    }
}
