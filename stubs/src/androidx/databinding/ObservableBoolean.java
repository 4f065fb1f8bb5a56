// Stand-in for androidx.databinding.ObservableBoolean (data-binding runtime, not served here).
package androidx.databinding;

import java.io.Serializable;

/** A boolean that tells its observers when set to a different value. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
