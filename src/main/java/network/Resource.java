/*
 * Pairs a result value with a Status; createSuccess builds a SUCCESS instance with non-null data,
 * and createError an ERROR one whose data may be null.
 */
package network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
    }

    public static <T> Resource<T> createSuccess(@NonNull T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }
    public static <T> Resource<T> createError(String message, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public enum Status {SUCCESS, ERROR, LOADING}

}
