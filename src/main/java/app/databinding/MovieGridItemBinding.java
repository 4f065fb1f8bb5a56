/*
 * Abstract holder for a grid item; after setting up ViewDataBinding it keeps the root FrameLayout
 * as itemContainer, its one public view field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torbetix.util.GridItemImageView;

public abstract class MovieGridItemBinding extends ViewDataBinding {

  @NonNull public final FrameLayout itemContainer;

  public MovieGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridItemImageView itemMovieImage, TextView mgenres, FrameLayout itemContainer,
      TextView substitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

}
