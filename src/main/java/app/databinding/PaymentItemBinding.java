/*
 * Wraps a payment option item layout so its card, ripple layouts, icons and rows can be reached as
 * typed fields. The view tree is mapped once into an eight-slot array. Slot 0, the root
 * LinearLayout, is not passed to the base class; only its tag is cleared. Construction ends by
 * marking the binding dirty and requesting a rebind, which does nothing but clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.torbetix.R;

public class PaymentItemBinding extends PaymentItemFieldsBinding {
  // View ids mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewIndexes;

  static {
    // Seven ids take indexes 1 to 7. Slot 0 is the root LinearLayout, so the array needs 8
    // entries.
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.item_c,1);
    sViewIndexes.put(R.id.lyt_parent,2);
    sViewIndexes.put(R.id.cardview_payment,3);
    sViewIndexes.put(com.torbetix.R.id.image,4);
    sViewIndexes.put(R.id.item_icon,5);
    sViewIndexes.put(R.id.iconItem,6);
    sViewIndexes.put(R.id.imageIcon,7);
  }

  // Nonzero while a rebind is pending
  public long mDirtyFlags = -1L;

  public PaymentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIndexes));
  }

  private PaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two of the seven views are MaterialRippleLayout (bindings[6] and bindings[2]) and two are
    // ImageView (bindings[4] and bindings[7]). Order follows the base constructor's parameters, so
    // the first is the card at bindings[3].
    super(bindingComponent, root, 0
        , (CardView) bindings[3]
        , (MaterialRippleLayout) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (MaterialRippleLayout) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view after its layout tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the dirty flag so hasPendingBindings returns true until the queued rebind clears
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any variableId without keeping the value.
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false.
        return false;
    }

    @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
