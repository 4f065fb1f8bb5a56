package settings;

/** Set while the player's web view must keep its page (an embedded source is playing in it). */
public final class WebViewGuard {
    private static final boolean active = false;

    private WebViewGuard() {
    }

    public static boolean isActive() {
        return active;
    }

}
