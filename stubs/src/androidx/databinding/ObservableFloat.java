// Stand-in for androidx.databinding.ObservableFloat (data-binding runtime, not served here).
package androidx.databinding;

import java.io.Serializable;

/** A float that tells its observers when set to a different value. */
public class ObservableFloat extends BaseObservable implements Serializable {
    private float value;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
