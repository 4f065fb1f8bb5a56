/*
 * Abstract data-binding base for a layout with one progress bar and a bindable BrowserViewModel.
 * The constructor only passes the binding component, root view and observed-field count up to
 * ViewDataBinding and keeps the progress bar as a final field. Subclasses must implement
 * setBrowser.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torbetix.ui.downloadmanager.ui.browser.BrowserViewModel;

public abstract class BrowserBinding3 extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  public BrowserViewModel mBrowser;

  public BrowserBinding3(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setBrowser(@Nullable BrowserViewModel browser);
}
