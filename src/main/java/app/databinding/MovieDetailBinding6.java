/*
 * Gives typed access to the views of a detail screen layout: poster, title, resume row, social
 * icons, cast list, progress bar, several ad banner containers and a bottom sheet. The first
 * constructor maps the root's view tree into a 26-slot array. The private constructor casts each
 * slot and hands it to the base class, clears the root tag, records this binding on the root and
 * requests a rebind. Because no variables or observable fields are declared, that rebind only
 * resets mDirtyFlags to 0. hasPendingBindings then returns false until invalidateAll is called
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.torbetix.R;
import com.startapp.sdk.ads.banner.Banner;

public class MovieDetailBinding6 extends NextEpisodeFieldsBinding {
  // View ids mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewIndexes;

  static {
    // Twenty-five ids take indexes 1 to 25. Index 0 is kept for the root ConstraintLayout, giving
    // the array length of 26 used below.
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.myCoordinatorLayout,1);
    sViewIndexes.put(R.id.image_movie_poster,2);
    sViewIndexes.put(R.id.item_detail_container,3);
    sViewIndexes.put(R.id.resumeLinear,4);
    sViewIndexes.put(R.id.epResumeTitle,5);
    sViewIndexes.put(R.id.timeRemaning,6);
    sViewIndexes.put(R.id.movie_premuim,7);
    sViewIndexes.put(R.id.text_movie_title,8);
    sViewIndexes.put(R.id.view_movie_views,9);
    sViewIndexes.put(R.id.actor_type,10);
    sViewIndexes.put(R.id.birthday,11);
    sViewIndexes.put(R.id.text_overview_label,12);
    sViewIndexes.put(R.id.twitter,13);
    sViewIndexes.put(R.id.facebook,14);
    sViewIndexes.put(R.id.instagram,15);
    sViewIndexes.put(R.id.filmographieTotal,16);
    sViewIndexes.put(R.id.recyclerViewCastMovieDetail,17);
    sViewIndexes.put(com.torbetix.R.id.progress_bar,18);
    sViewIndexes.put(R.id.ad_view_container,19);
    sViewIndexes.put(R.id.bannerContainerIron,20);
    sViewIndexes.put(R.id.banner_container,21);
    sViewIndexes.put(R.id.startAppBanner,22);
    sViewIndexes.put(R.id.unity_banner_view_container,23);
    sViewIndexes.put(R.id.appodealBannerView,24);
    sViewIndexes.put(R.id.bottom_sheet,25);
  }

  // Nonzero while a rebind is pending
  public long mDirtyFlags = -1L;

  public MovieDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 26 equals the highest index 25 plus one. Adding a view to the map means raising
    // both the index and this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewIndexes));
  }

  private MovieDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the layout's actual view classes. bindings[24] is a BannerView and
    // bindings[22] a Banner from the ad libraries, and bindings[3] is the NestedScrollView.
    // Arguments are ordered by the base constructor's parameters: the first is bindings[10]
    // (actor_type), not bindings[1].
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (FrameLayout) bindings[19]
        , (BannerView) bindings[24]
        , (LinearLayout) bindings[21]
        , (FrameLayout) bindings[20]
        , (TextView) bindings[11]
        , (FrameLayout) bindings[25]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[5]
        , (ImageView) bindings[14]
        , (TextView) bindings[16]
        , (ImageView) bindings[2]
        , (ImageView) bindings[15]
        , (NestedScrollView) bindings[3]
        , (TextView) bindings[7]
        , (CoordinatorLayout) bindings[1]
        , (ProgressBar) bindings[18]
        , (RecyclerView) bindings[17]
        , (LinearLayout) bindings[4]
        , (Banner) bindings[22]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (ImageView) bindings[13]
        , (RelativeLayout) bindings[23]
        , (TextView) bindings[9]
        );
    // Resets the root layout's tag, then setRootTag stores this binding on the root so it can be
    // looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so the first rebind is queued only once every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty under the object's lock. executeBindings clears the flag under
        // the same lock.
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
      // Every variableId is reported as set, and the value is discarded.
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never schedules a rebind.
        return false;
    }

    @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
