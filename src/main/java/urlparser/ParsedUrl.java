/*
 * Holds one URL split into its parts as public final fields, set once by the constructor and never
 * changed. It also exposes a single UrlParser instance that is shared by every reader of the
 * class.
 */
package urlparser;

/** The parts of a URL as UrlNormalizer splits them; a part that is absent is null. */
public class ParsedUrl {
    /**
     * Declared as Object, so a reader must cast it back to UrlParser before using it.
     */
    public static final Object parser = new UrlParser();

    public final String scheme;
    public final String username;
    public final String password;
    public final String host;
    public final String path;
    public final String rawPath;
    public final String query;
    public final String fragment;
    public final String schemeSpecificPart;

    /**
     * Stores each argument exactly as given, so an absent part passed as null stays null.
     */
    public ParsedUrl(String scheme, String username, String password, String host, String path,
                     String rawPath, String query, String fragment, String schemeSpecificPart) {
        this.scheme = scheme;
        this.username = username;
        this.password = password;
        this.host = host;
        this.path = path;
        this.rawPath = rawPath;
        this.query = query;
        this.fragment = fragment;
        this.schemeSpecificPart = schemeSpecificPart;
    }
}
