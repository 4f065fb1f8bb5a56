/*
 * Exposes the views of a splash layout: three images and six Guideline views used as positioning
 * anchors. The constructor maps ten slots from the root view tree. It hands the nine non-root
 * views to the base class and clears the tag on the root ConstraintLayout without keeping it as a
 * field. It then tags the root with this binding and requests a rebind, which only resets
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbetix.R;

public class SplashBinding2 extends GuidelineImageFieldsBinding {
  // View ids mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewIndexes;

  static {
    // Nine ids take indexes 1 to 9. Index 0 is the root ConstraintLayout, hence the count of 10.
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.splash_image,1);
    sViewIndexes.put(R.id.logo_egy,2);
    sViewIndexes.put(R.id.logo_image_top,3);
    sViewIndexes.put(R.id.tubi_tv_controller_guideline_top,4);
    sViewIndexes.put(R.id.tubi_tv_controller_guideline_left,5);
    sViewIndexes.put(R.id.tubi_tv_controller_guideline_right,6);
    sViewIndexes.put(R.id.tubi_tv_controller_guideline_bottom,7);
    sViewIndexes.put(R.id.tubi_tv_controller_guideline_seek_left,8);
    sViewIndexes.put(R.id.tubi_tv_controller_guideline_seek_right,9);
  }

  // Nonzero while a rebind is pending
  public long mDirtyFlags = -1L;

  public SplashBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIndexes));
  }

  private SplashBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the base constructor's, not the index order. The three images come first
    // (bindings[2], [3], [1]), followed by the six guidelines, starting with the bottom one at
    // bindings[7] and ending with the top one at bindings[4].
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (Guideline) bindings[7]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (Guideline) bindings[8]
        , (Guideline) bindings[9]
        , (Guideline) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root view after the root's layout tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Taking the lock keeps this write consistent with the reads in hasPendingBindings and the
        // reset in executeBindings.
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
      // Reports success for every variableId, and nothing is stored.
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
