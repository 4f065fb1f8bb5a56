package androidx.room;

/**
 * Stand-in for the exception of Room's RxJava 2 artifact (room-rxjava2, not served here) that the DAO code Room
 * generates throws when a Single's query finds no row.
 */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
