/*
 * Binds the browser screen layout. The root coordinator includes a progress bar layout, the bottom
 * app bar includes an address bar layout, and a web view is found by its id. It has no view
 * expressions of its own: when the BrowserViewModel is set or everything is invalidated,
 * executeBindings passes the model to both included bindings and then flushes their pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the two included
 * bindings, so the three act together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torbetix.R;
import com.torbetix.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.google.android.material.bottomappbar.BottomAppBar;

public class BrowserBinding2 extends BrowserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        // Sized to the 5 binding slots. The view at slot 0 includes browser_progress_bar, bound at
        // slot 3; the view at slot 1 includes browser_address_bar, bound at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"browser_progress_bar"},
                new int[]{3},
                new int[]{com.torbetix.R.layout.browser_progress_bar});
        includedLayouts.setIncludes(1,
                new String[]{"browser_address_bar"},
                new int[]{2},
                new int[]{com.torbetix.R.layout.browser_address_bar});
        viewIndices = new SparseIntArray();
        // The web view has no binding tag, so mapBindings locates it by id and stores it at slot
        // 4.
        viewIndices.put(R.id.web_view, 4);
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets 8. Bits 0x1 and 0x2 come from
     * changes in the included bindings, 0x4 from setViewModel and 0x8 from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndices);
    }

    public BrowserBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    // Receives the views mapped once by mapViews.
    private BrowserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slots 0 and 1, the ones onFieldChange dispatches to the two
        // onChange overloads.
        super(bindingComponent, root, 2, (AddressBarBinding) bindings[2], (BottomAppBar) bindings[1], (CoordinatorLayout) bindings[0], (BrowserBinding3) bindings[3], (WebView) bindings[4]);
        this.bottomAppBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Registering the included bindings as contained routes the rebinds they request through
        // this binding.
        this.setContainedBinding(this.includedNav);
        this.setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BrowserViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrowserViewModel viewModel = this.mViewModel;
        // 12 is 0x4 | 0x8: only a new view model or a full invalidation passes the model down;
        // passes flagged only by 0x1 or 0x2 skip this step.
        if ((dirtyFlags & 12) != 0) {
            this.includedNav.setViewModel(viewModel);
            this.includedToolbar.setBrowser(viewModel);
        }
        // Runs on every pass whatever the flags, so the included bindings apply their own pending
        // work in this same call.
        ViewDataBinding.executeBindingsOn(this.includedNav);
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives both included bindings the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedNav.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding makes the whole layout pending.
        if (this.includedNav.hasPendingBindings()) {
            return true;
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8, which executeBindings treats as passing the model down, then
            // invalidates the included bindings so they rebind all their views as well.
            mDirtyFlags = 8;
        }
        this.includedNav.invalidateAll();
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries a BrowserBinding3 and slot 1 an AddressBarBinding; any other slot
                // returns false.
                return onChange(( BrowserBinding3) object, fieldId);
            case 1 :
                return onChange((AddressBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChange(BrowserBinding3 includedToolbar, int fieldId) {
        // A whole-binding change, fieldId 0, sets 0x1 and returns true so the base class requests
        // a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange(AddressBarBinding includedNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
