/*
 * Holds the views of a screen with a spinner above a list, plus a "no results" panel. It maps five
 * views from the root, keeps the root FrameLayout as containerLayout and schedules a rebind. That
 * rebind only resets the dirty flag, because no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.torbetix.R;

public class SpinnerListBinding3 extends EpisodesListFieldsBinding {
  // View ids mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewIndexes;

  static {
    // Indexes 1 to 4 plus the root at 0 give the five slots passed to mapBindings.
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.planets_spinner,1);
    sViewIndexes.put(R.id.recyclerView,2);
    sViewIndexes.put(R.id.noMoviesFound,3);
    sViewIndexes.put(R.id.noResults,4);
  }

  // Nonzero while a rebind is pending
  public long mDirtyFlags = -1L;

  public SpinnerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIndexes));
  }

  private SpinnerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] must be a SmartMaterialSpinner and bindings[2] a RecyclerView in the inflated
    // layout, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (SmartMaterialSpinner) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 stays set until executeBindings runs, so hasPendingBindings stays true in
        // between.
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
      // Every variableId is reported as set, and the value is dropped.
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no field is observed.
        return false;
    }

    @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
