/*
 * Abstract binding for a rated grid item layout. Its constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding. It then keeps the outer FrameLayout container
 * and the ConstraintLayout ratingLayout as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torbetix.util.GridItemImageView;

public abstract class ItemRatingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout ratingLayout;

  public ItemRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, GridItemImageView countImage, TextView quality,
      TextView country, TextView releaseDate, RatingBar rating, ConstraintLayout ratingLayout,
      TextView tagline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ratingLayout = ratingLayout;
  }
}
