/*
 * Forwards each changed SharedPreferences key to an RxJava FlowableEmitter, and stops emitting
 * once the subscriber has cancelled so no key is pushed into a stream nobody reads.
 */
package app.preferences2;

import android.content.SharedPreferences;

import io.reactivex.FlowableEmitter;

public final class PreferenceChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FlowableEmitter subject;

    public PreferenceChangeForwarder(FlowableEmitter subject) {
        this.subject = subject;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        FlowableEmitter subject = this.subject;
        if (!subject.isCancelled()) {
            subject.onNext(key);
        }
    }
}
