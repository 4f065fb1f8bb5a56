package app.constants;

/**
 * Fixed keys and defaults, and the stream details the player screens hand on to each other (the
 * header, user agent, referer and cookie of the stream and subtitle last picked).
 */
public final class AppConstants {

    /** The preference that keeps the access code the user entered. */
    public static final String ACCESS_CODE_KEY = "access_code";

    /** Sent as the "token" header with every signed-in request; this build configures none. */
    public static final String API_TOKEN = "";

    /**
     * The device's own user agent, used where a stream names none: the runtime's http.agent, or the form the
     * runtime gives it where it is not set.
     */
    public static final String USER_AGENT = System.getProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android "
            + android.os.Build.VERSION.RELEASE + "; " + android.os.Build.MODEL + " Build/" + android.os.Build.ID + ")");
    public static String defaultUserAgent = USER_AGENT;

    /** Link-resolver defaults; the server's settings give these when it has them. */
    public static String RESOLVER_KEY;
    public static String RESOLVER_CODE;
    public static String RESOLVER_TOKEN;
    public static String RESOLVER_URL;
    public static String defaultResolverUrl;
    public static String resolverKey;
    public static String resolverHeader;
    public static String apiKey;
    public static String clientKey;

    /** The stream last picked. */
    public static String PLAYER_HEADER;
    public static String PLAYER_USER_AGENT;
    public static String header;
    public static String userAgent;
    public static String playerHeader;
    public static String playerAgent;
    public static String playerUserAgent;
    public static String streamHeader;
    public static String streamUserAgent;
    public static String referer;
    public static String cookie;
    public static String serverName;
    public static String serverUrl;
    public static String quality;
    public static String subtitle;
    public static String subtitleUrl;
    public static String subtitleLabel;

    private AppConstants() {
    }
}
