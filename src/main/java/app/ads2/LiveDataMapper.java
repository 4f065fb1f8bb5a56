package app.ads2;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import callbacks.LiveDataValuePoster;

/** Makes the consumer that posts each value a request emits to a LiveData, cast by type. */
public final class LiveDataMapper {

    private LiveDataMapper() {
    }

    public static LiveDataValuePoster create(MutableLiveData base, MutableLiveData liveData, int type) {
        Objects.requireNonNull(base);
        return new LiveDataValuePoster(liveData, type);
    }
}
