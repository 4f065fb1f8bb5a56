package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Stand-in for recyclerview-selection's ItemDetailsLookup: the item under a touch. */
public abstract class ItemDetailsLookup<K> {

    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** One item's position and selection key. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
