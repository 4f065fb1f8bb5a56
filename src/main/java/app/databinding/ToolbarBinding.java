/*
 * Abstract binding for a toolbar layout that stores its icon, Toolbar and logo image, then exposes
 * the same three objects again under alias names. logo shares the icon ImageView, avatarImage
 * shares the logoImage GridItemImageView, and both headerView and drawerView reference the one
 * Toolbar. Because these are shared references, a change made through any name reaches the same
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.torbetix.util.GridItemImageView;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GridItemImageView logoImage;

  // Views under the names their users read.
  public final ImageView logo;
  public final GridItemImageView avatarImage;
  public final Toolbar headerView;
  public final Toolbar drawerView;

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Toolbar toolbar, GridItemImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.toolbar = toolbar;
    this.logoImage = logoImage;
    this.logo = icon;
    this.avatarImage = logoImage;
    this.headerView = toolbar;
    this.drawerView = toolbar;
  }
}
