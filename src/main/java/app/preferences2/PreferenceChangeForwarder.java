package app.preferences2;

import android.content.SharedPreferences;

import operators.FlowableCreate;

import reactive.FlowableEmitter;

public final class PreferenceChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FlowableEmitter subject;

    public PreferenceChangeForwarder(FlowableEmitter subject) {
        this.subject = subject;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        FlowableCreate.BaseEmitter subject = (FlowableCreate.BaseEmitter) this.subject;
        if (!subject.isCancelled()) {
            subject.onNext(key);
        }
    }
}
