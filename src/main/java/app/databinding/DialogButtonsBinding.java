/*
 * Keeps fixed references to one image button and two text views; the constructor lets
 * ViewDataBinding set up first, then stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * primaryText and secondaryText share a type, so only argument order keeps them apart.
   */
  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
