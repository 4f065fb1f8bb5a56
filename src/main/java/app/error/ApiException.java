/*
 * Unchecked exception whose message and cause live in its own public fields; the overridden
 * getters return those instead of RuntimeException's.
 */
package app.error;

public class ApiException extends RuntimeException {
    public final Throwable cause;
    public final String message;

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public ApiException(String str, Throwable th) {
        this.message = str;
        this.cause = th;
    }
}
