/*
 * Binds a screen layout with an app bar, a toolbar, a logo image, two status texts and a button
 * under a root LinearLayout. The public constructor maps the tree once through viewIdMap into
 * seven slots, and the private one casts them for the base constructor, whose argument order
 * differs from the slot order. dirtyFlags, guarded by this object's lock, records whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torbetix.R;
import com.google.android.material.appbar.AppBarLayout;

public class PaymentActivityBinding extends PaymentActivityBindingBase  {

    /**
     * Static and filled once; each value is a slot in the mapped array, with slot 0 left for the
     * root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.app_bar_layout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.logo_image_top, 3);
        viewIdMap.put(R.id.payment_status, 4);
        viewIdMap.put(R.id.payment_id, 5);
        viewIdMap.put(R.id.btn_start_watching, 6);
    }

    public PaymentActivityBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor
    private PaymentActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: btn_start_watching
        // maps to slot 6 yet goes second, and payment_id (5) comes before payment_status (4).
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1],
                (Button) bindings[6], (ImageView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[4], (Toolbar) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout's tag has just been cleared, so setRootTag can store this binding
        // on root.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
