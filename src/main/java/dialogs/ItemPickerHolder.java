package dialogs;

import android.widget.ArrayAdapter;

import androidx.fragment.app.DialogFragment;

import io.reactivex.subjects.PublishSubject;

/**
 * A list picker dialog: a tap on one of its adapter's items (com.stripe.android.view.h_2, kind 2)
 * is told on subjectHolder's subject as a PickerItemEvent with this dialog's tag.
 */
public class ItemPickerHolder extends DialogFragment {
    public ArrayAdapter<CharSequence> adapter;
    public PickerSubjectHolder subjectHolder;

    /** Holds the subject the picked items go to. */
    public static class PickerSubjectHolder {
        public final PublishSubject<PickerItemEvent> subject = PublishSubject.create();
    }

    /** One picked item, with the tag of the dialog that it was picked in. */
    public class PickerItemEvent {
        public final String tag;
        public final String item;

        public PickerItemEvent(String tag, String item) {
            this.tag = tag;
            this.item = item;
        }
    }
}
