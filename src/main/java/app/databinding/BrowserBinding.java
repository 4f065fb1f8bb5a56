/*
 * Holds typed references to the views of a browser screen (a web view, a bottom app bar and a
 * coordinator layout) plus two child bindings for included address-bar and toolbar layouts, and a
 * bindable view-model slot. A concrete subclass does the view lookup and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torbetix.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class BrowserBinding extends ViewDataBinding {
    @NonNull
    public final AddressBarBinding includedNav;

    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final BrowserBinding3 includedToolbar;

    @NonNull
    public final WebView webView;

    @Bindable
    public BrowserViewModel mViewModel;

    public BrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AddressBarBinding includedNav, BottomAppBar bottomAppBar,
        CoordinatorLayout coordinatorLayout, BrowserBinding3 includedToolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedNav = includedNav;
        this.bottomAppBar = bottomAppBar;
        this.coordinatorLayout = coordinatorLayout;
        this.includedToolbar = includedToolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable BrowserViewModel viewModel);
}
