/*
 * Binding base for the browser address bar layout, exposing the edit text and its TextInputLayout
 * as final fields next to a @Bindable BrowserViewModel. AddressBarBindingImpl implements
 * setViewModel by storing the model, flagging it dirty and requesting a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torbetix.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.torbetix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddressBarBinding extends ViewDataBinding {
  @NonNull
  public final FixHintTextInputEditText editText;
  @NonNull
  public final TextInputLayout inputLayout;
  /**
   * Stays null until setViewModel runs; the binding expressions of the subclass read url and
   * clearVisible through it.
   */
  @Bindable
  public BrowserViewModel viewModel;

  public AddressBarBinding(Object bindingComponent, View root, int localFieldCount, FixHintTextInputEditText editText, TextInputLayout inputLayout) {
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  /**
   * Implementations must both store the model and schedule a rebind, otherwise the views keep
   * showing the old model's values.
   */
  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);
}
