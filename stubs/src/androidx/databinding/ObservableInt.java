// Stand-in for androidx.databinding.ObservableInt (data-binding runtime, not served here).
package androidx.databinding;

import java.io.Serializable;

/** A int that tells its observers when set to a different value. */
public class ObservableInt extends BaseObservable implements Serializable {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
