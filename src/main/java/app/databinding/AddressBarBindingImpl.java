/*
 * Binds the browser address bar: the edit text shows BrowserViewModel.url, the ImageView at slot 0
 * is shown or hidden from clearVisible, and typed text flows back into url through
 * addressTextWatcher. Pending work is kept as bits in mDirtyFlags: 0x1 clearVisible changed, 0x2
 * url changed, 0x4 view model replaced, 0x8 full invalidation. setViewModel and invalidateAll set
 * bits and request a rebind; the onChange handlers set bits and return true so the base class
 * schedules one. executeBindings then takes and clears the bits and updates only the views whose
 * mask matches.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torbetix.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.torbetix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddressBarBindingImpl extends AddressBarBinding {

    /**
     * The ImageView at binding slot 0; executeBindings drives its visibility from
     * viewModel.clearVisible.
     */
    @NonNull
    public final ImageView mboundView0;
    // Writes the text typed into the address field back to viewModel.url.
    public InverseBindingListener addressTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            BrowserViewModel viewModel = AddressBarBindingImpl.this.viewModel;
            ObservableField<String> viewModelUrl = null;
            boolean viewModelJavaLangObjectNull = false;

            // If the view model or its url field is null, the typed text is read but dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUrl = viewModel.url;

                boolean viewModelUrlJavaLangObjectNull = false;
                viewModelUrlJavaLangObjectNull = (viewModelUrl) != (null);
                if (viewModelUrlJavaLangObjectNull) {
                    viewModelUrl.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts at -1, all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x8. Every read and write happens under synchronized(this),
     * so bits set by callbacks are not lost while executeBindings swaps the value to 0.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    private static Object[] mapViews(DataBindingComponent bindingComponent, View[] root) {
        // Finds the three tagged views across the root array: slot 0 ImageView, slot 1
        // TextInputLayout, slot 2 edit text. No included layouts or id-indexed views are used.
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
    }

    public AddressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    // Receives the views mapped once by mapViews.
    private AddressBarBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings: slot 0 is
        // clearVisible and slot 1 is url.
        super(bindingComponent, root[0], 2, (FixHintTextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        // Clears the binding tags that mapBindings used to locate these views, now that the
        // references are held in fields.
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings runs every branch, including the one-time text
        // watcher install.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BrowserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so a new view model refreshes both the
            // image visibility and the text.
            mDirtyFlags |= 0x4L;
        }
        // 27 is the same variable id that setVariable maps to viewModel, so property observers of
        // this binding see the change.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set after this point stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUrlGet = null;
        ObservableField<String> viewModelUrl = null;
        ObservableBoolean viewModelClearVisible = null;
        boolean viewModelClearVisibleGet = false;
        int javaLangBooleanViewVISIBLEViewGONE = 0;
        BrowserViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8: clearVisible itself changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clearVisible
                        viewModelClearVisible = viewModel.clearVisible;
                    }
                    // Re-registers slot 0 on the current clearVisible, or on null, which moves the
                    // listener when the view model changes; a later change then arrives at
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelClearVisible);

                    if (viewModelClearVisible != null) {
                        // read viewModel.clearVisible.get()
                        viewModelClearVisibleGet = viewModelClearVisible.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelClearVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.clearVisible.get() ? View.VISIBLE : View.GONE
                    javaLangBooleanViewVISIBLEViewGONE = ((viewModelClearVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe = 0x2 | 0x4 | 0x8. For example, a url change alone sets 0x2: 0x2 & 0xd is 0, so
            // the visibility branch is skipped, while 0x2 & 0xe is 2, so the text is reread and
            // set.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.url;
                    }
                    updateRegistration(1, viewModelUrl);

                    if (viewModelUrl != null) {
                        // read viewModel.url.get()
                        viewModelUrlGet = viewModelUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null view model or url, viewModelUrlGet stays null and that null is what gets
            // passed to setText.
            TextViewBindingAdapter.setText(this.editText, viewModelUrlGet);
        }
        // Only 0x8 triggers this, so the inverse listener is attached after construction or
        // invalidateAll, not on every view model or url change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressTextWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setVisibility(javaLangBooleanViewVISIBLEViewGONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 falls inside every mask executeBindings tests, so
                // dropping the earlier bits loses no update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27, the view model, is handled; for any other id nothing is stored and
        // false is returned.
        if (27 == variableId) {
                setViewModel((BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for clearVisible, 1 for url;
        // other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearVisible(ObservableBoolean ViewModelClearVisible, int fieldId) {
        // fieldId 0 is a change of the observable's whole value; only that sets 0x1, and returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(ObservableField<String> ViewModelUrl, int fieldId) {
        // Sets 0x2 for a changed url value, so the next pass rewrites the edit text without
        // touching the image visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
