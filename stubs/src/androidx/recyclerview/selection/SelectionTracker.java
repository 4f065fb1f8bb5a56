package androidx.recyclerview.selection;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for androidx recyclerview-selection's SelectionTracker (not served here): the selected
 * keys, with only the calls the app makes.
 */
public class SelectionTracker<K> {
    private final Set<K> selection = new LinkedHashSet<>();

    public boolean select(K key) {
        return selection.add(key);
    }

    public boolean isSelected(K key) {
        return key != null && selection.contains(key);
    }
}
