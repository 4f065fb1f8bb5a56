package seriehelpers;

/**
 * The marker type of the series screen's cast-session listener constructor (a synthetic-constructor argument,
 * always passed as null and ignored).
 */
public final class SessionListenerToken {
    private SessionListenerToken() {
    }
}
