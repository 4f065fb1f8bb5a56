/*
 * Creates a LiveDataPoster from the counter data and limit. The base data is only checked for
 * null, throwing NullPointerException if it is null, and is not passed on.
 */
package app.ads2;

import androidx.lifecycle.MutableLiveData;

import callbacks.LiveDataPoster;

import java.util.Objects;

/**
 * Provides poster instances for the live data system.
 */
 public final class LiveDataFactory {

    public static LiveDataPoster create(
            final MutableLiveData base,
            final MutableLiveData counter,
            final int limit) {
        Objects.requireNonNull(base);
        return new LiveDataPoster(counter, limit);
    }
}
