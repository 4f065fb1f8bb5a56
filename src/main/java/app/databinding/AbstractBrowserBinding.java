/*
 * Holds the views of the browser screen layout as final fields: an included address bar binding,
 * the app bar, the coordinator, an included BrowserBinding3 progress bar binding, the toolbar and
 * a NestedWebView. All of them are handed in once, through the constructor of a concrete subclass.
 * The bound BrowserViewModel lives in the @Bindable viewModel field. Subclasses must implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torbetix.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.torbetix.ui.downloadmanager.ui.customview.NestedWebView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractBrowserBinding extends ViewDataBinding {
  @NonNull
  public final AddressBarBinding addressBar;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final BrowserBinding3 progressBarLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final NestedWebView webView;
  @Bindable
  public BrowserViewModel viewModel;

  /**
   * localFieldCount is the number of observable slots the subclass will register; each view
   * argument is stored as given and can't be reassigned later because the fields are final.
   */
  public AbstractBrowserBinding(Object bindingComponent, View root, int localFieldCount, AddressBarBinding addressBar, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, BrowserBinding3 progressBarLayout, Toolbar toolbar, NestedWebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.addressBar = addressBar;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBarLayout = progressBarLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);
}
