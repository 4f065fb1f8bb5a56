/*
 * Keeps fixed references to a card's image view and its MaterialRippleLayout, set once by the
 * constructor after ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleCardBinding extends ViewDataBinding {
  /**
   * A static final int constant, so its value 0 is inlined wherever it is used.
   */
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final MaterialRippleLayout rippleLayout;

  public RippleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootLayout, ImageView coverImage, MaterialRippleLayout rippleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rippleLayout = rippleLayout;
  }
}
