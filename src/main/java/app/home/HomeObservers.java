package app.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Attaches one of the home screen's LiveData sources to its LiveDataObserver2 branch, chosen by
 * code, for as long as the owner lives.
 */
public final class HomeObservers {
    private HomeObservers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observe(HomeFragment fragment, int code, LiveData liveData, LifecycleOwner owner) {
        liveData.observe(owner, new LiveDataObserver2(fragment, code));
    }
}
