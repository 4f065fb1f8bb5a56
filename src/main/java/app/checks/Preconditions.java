/*
 * Static argument guards: each one throws at once when its check fails, with the message as text,
 * so a call can sit inline just before the value is used.
 */
package app.checks;

/** Argument checks that throw at once with the given message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // A null message becomes the text "null" through String.valueOf.
            throw new NullPointerException(String.valueOf(message));
        }
        // Returning the reference lets a caller check and assign in one expression.
        return reference;
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
