/*
 * Binds an episode list item layout without binding any data. The constructor scans the view tree
 * under the root once, collecting ten views into an array that the base class keeps as typed
 * fields. It then marks the binding dirty and requests a rebind. When that rebind runs,
 * executeBindings only clears the dirty flag, because the class binds no variables and observes no
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbetix.R;

public class EpisodeItemBinding6 extends EpisodeItemBindingBase2 {
  // View ids mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewIndexes;

  static {
    // Index 0 is missing from this map on purpose. Array slot 0 holds the root, which the
    // constructor casts to ConstraintLayout. Ids 1 to 9 plus that root give the count of 10 passed
    // to mapBindings.
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.cardView,1);
    sViewIndexes.put(R.id.epcover,2);
    sViewIndexes.put(R.id.resume_progress_bar,3);
    sViewIndexes.put(R.id.episode_watched_icon,4);
    sViewIndexes.put(R.id.timeRemaning,5);
    sViewIndexes.put(R.id.eptitle,6);
    sViewIndexes.put(R.id.downloadEpisode,7);
    sViewIndexes.put(R.id.miniPlay,8);
    sViewIndexes.put(R.id.epoverview,9);
  }

  // Nonzero while a rebind is pending
  public long mDirtyFlags = -1L;

  public EpisodeItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length must be one more than the highest index in sViewIndexes, here 9 + 1 = 10; a
    // smaller count would leave no slot for the last view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIndexes));
  }

  private EpisodeItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not array order. For example,
    // bindings[7] is the download button and bindings[8] the mini play button, both cast to
    // ImageButton. A view of another type under one of these ids would throw ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageButton) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (ImageButton) bindings[8]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[5]
        );
    // Clears the layout tag on the root before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Must come last, after the fields and root tag are set, so the first rebind sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks everything dirty, so hasPendingBindings reports true until
        // executeBindings sets it back to 0.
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
      // Accepts every variableId and stores nothing, returning true regardless of the id.
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
