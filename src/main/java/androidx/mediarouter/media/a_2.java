package androidx.mediarouter.media;

import android.os.Bundle;

/** Outline: a Bundle that starts with the assignment's arm key. */
public final class a_2 {
    private a_2() {
    }

    public static Bundle a(String prefix, String key) {
        Bundle bundle = new Bundle();
        bundle.putString("arm_key", prefix + key);
        return bundle;
    }
}
