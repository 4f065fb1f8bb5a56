package app.analytics;

/** Stand-in for the analytics SDK's failure to read or write its store (TaskRunnable's kind 0). */
public class StorageException extends RuntimeException {
    public StorageException(String message) {
        super(message);
    }
}
