/*
 * Subscribes a LiveDataObserver2 of the given type, bound to the fragment, to the LiveData under
 * the given lifecycle owner.
 */
package app.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataBinder {
    public static void observeData(HomeFragment owner, int type, MutableLiveData liveData, LifecycleOwner lifecycleOwner) {
        liveData.observe(lifecycleOwner, new LiveDataObserver2(owner, type));
    }
}
