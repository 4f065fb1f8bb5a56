// Stand-in for androidx.databinding.ObservableField (data-binding runtime, not served here).
package androidx.databinding;

import java.io.Serializable;
import java.util.Objects;

/** A value that tells its observers when set to a different value. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            notifyChange();
        }
    }
}
