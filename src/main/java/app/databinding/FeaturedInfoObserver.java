/*
 * Holds the views of a featured card layout for direct access and binds no data to them. The
 * constructor walks the root's view tree into an eleven-slot array using the id map. It passes
 * typed views to the base class, tags the root with this binding and schedules a rebind. That
 * rebind only resets the dirty flag, since no variables or observable fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbetix.R;
import com.torbetix.util.GridItemImageView;

public class FeaturedInfoObserver extends EpisodeItemFieldsBinding {
  // View ids mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewIndexes;

  static {
    sViewIndexes = new SparseIntArray();
    // Slot 0 is left out because it holds the root ConstraintLayout. Ids 1 to 10 fill the rest, so
    // rating_bar at 10 is the last slot of the 11-element array.
    sViewIndexes.put(R.id.cardView,1);
    sViewIndexes.put(R.id.itemMovieImage,2);
    sViewIndexes.put(R.id.movie_premuim,3);
    sViewIndexes.put(R.id.substitle,4);
    sViewIndexes.put(R.id.weekly,5);
    sViewIndexes.put(R.id.hasNewEpisodes,6);
    sViewIndexes.put(R.id.imgbtnUploadPendingPods,7);
    sViewIndexes.put(R.id.view_movie_rating,8);
    sViewIndexes.put(R.id.movietitle,9);
    sViewIndexes.put(R.id.rating_bar,10);
  }

  // Nonzero while a rebind is pending
  public long mDirtyFlags = -1L;

  public FeaturedInfoObserver(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIndexes));
  }

  private FeaturedInfoObserver(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matches the base constructor, not the indexes. The second argument is bindings[6]
    // (hasNewEpisodes, a LinearLayout), and bindings[2] is cast to the custom GridItemImageView.
    // Any type mismatch in the inflated layout throws ClassCastException here.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[7]
        , (GridItemImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (RatingBar) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        );
    // Clears the root layout's tag before setRootTag links the root view to this binding object.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock so that hasPendingBindings, which reads under the same lock, sees 1
        // until executeBindings runs.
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
      // Returns true for any variableId and keeps no reference to the value.
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change marks this binding dirty.
        return false;
    }

    @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing to 0 is the only work done. No view properties are written.
        mDirtyFlags = 0;
    }
  }
}
