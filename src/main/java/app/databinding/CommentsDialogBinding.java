/*
 * Binds the comments dialog layout. The public constructor has mapBindings walk the inflated tree
 * once, placing each view whose id is in viewIdMap at that slot, and the private constructor casts
 * the slots for the base constructor. dirtyFlags, guarded by this object's lock, is the only
 * per-instance state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CommentsDialogBinding extends CommentsDialogBaseBinding  {

    /**
     * Static and filled once by the class initializer below, so every instance reads the same map;
     * each value is a slot in the mapped array, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll call then sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.relative_layout_comment_back, 1);
        viewIdMap.put(R.id.comment_total, 2);
        viewIdMap.put(R.id.bt_close, 3);
        viewIdMap.put(R.id.image_view_comment_dialog_empty, 4);
        viewIdMap.put(R.id.rv_comments, 5);
        viewIdMap.put(R.id.no_comment_found, 6);
        viewIdMap.put(R.id.comment_message, 7);
        viewIdMap.put(R.id.add_comment_btn, 8);
    }

    public CommentsDialogBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids. The null argument means there are no
        // included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor
    private CommentsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIdMap. For example, bt_close maps to 3, so bindings[3]
        // becomes btClose; a view of another type in that slot would throw ClassCastException
        // here.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[8], (ImageView) bindings[3], (EditText) bindings[7], (TextView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[6], (RelativeLayout) bindings[1], (RecyclerView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and stores nothing, so executeBindings has no values to
        // apply.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only marks the binding clean, so hasPendingBindings
            // then returns false.
            this.dirtyFlags = 0;
        }
    }
}
