/*
 * Abstract binding for the item_fav layout that exposes two GridItemImageView images and their
 * FrameLayout container as final fields. Instances come from inflate, which hands the layout id to
 * ViewDataBinding.inflateInternal with the default binding component and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbetix.R;
import com.torbetix.util.GridItemImageView;

public abstract class ItemFavBinding extends ViewDataBinding {
  @NonNull
  public final GridItemImageView firstImage;

  @NonNull
  public final GridItemImageView secondImage;

  @NonNull
  public final FrameLayout container;

  public ItemFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridItemImageView firstImage, GridItemImageView secondImage, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.container = container;
  }

  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only if the binding created for R.layout.item_fav is a subclass of this
    // class. With attachToRoot false, the inflated view is not added to root.
    return (ItemFavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
