/*
 * Binds the mini player layout. The public constructor maps the inflated tree once through
 * mapBindings and viewIdMap, and the private constructor casts each slot to the type the base
 * constructor expects, passing the root RelativeLayout in slot 0 last. dirtyFlags, locked on this
 * object, is the only per-instance state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.volley.toolbox.NetworkImageView;
import com.torbetix.R;

public class MiniPlayerBinding extends MiniPlayerBaseBinding  {

    /**
     * Static and filled once by the initializer below; its values are slots in the mapped array,
     * with slot 0 kept for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.imageView1, 1);
        viewIdMap.put(R.id.textView1, 2);
        viewIdMap.put(R.id.textView2, 3);
        viewIdMap.put(R.id.drag_handle, 4);
        viewIdMap.put(R.id.controls, 5);
        viewIdMap.put(R.id.play_pause, 6);
        viewIdMap.put(R.id.controls_upcoming, 7);
        viewIdMap.put(R.id.play_upcoming, 8);
        viewIdMap.put(R.id.stop_upcoming, 9);
    }

    public MiniPlayerBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor
    private MiniPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, play_upcoming maps to 8, so bindings[8] is passed as the first ImageButton;
        // the imageView1 view in slot 1 must be a NetworkImageView or the cast fails.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (LinearLayout) bindings[7],
                (ImageView) bindings[4], (NetworkImageView) bindings[1], (ImageView) bindings[6],
                (ImageButton) bindings[8], (ImageButton) bindings[9], (TextView) bindings[2],
                (TextView) bindings[3], (RelativeLayout) bindings[0]);
        // Clears the tag on the inherited rootLayout; setRootTag then stores this binding on root
        // so it can be looked up from the view.
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a pass only resets dirtyFlags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
