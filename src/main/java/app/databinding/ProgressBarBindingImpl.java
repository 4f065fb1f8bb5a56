/*
 * Binds a single ProgressBar, the root of its layout, to a BrowserViewModel so that the bar's
 * progress and visibility follow the model's stateLiveData value. setBrowser, or setVariable with
 * id 27, stores the model and marks it dirty. A LiveData change arrives through onFieldChange.
 * executeBindings then reads the current state, re-registers the observer and writes both
 * properties.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.torbetix.ui.downloadmanager.ui.browser.BrowserViewModel;

public class ProgressBarBindingImpl extends BrowserBinding3 {

  /**
   * Bit 0x1 means stateLiveData changed, 0x2 means the browser was set, and 0x4 means a full
   * invalidation; all bits start set until the constructor's invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public ProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Local field count 1 reserves field 0 for the observed stateLiveData; mapBindings with one
    // slot and no tables returns only the root, which is the ProgressBar.
    super(bindingComponent, root, 1
        , (ProgressBar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 27 is the id of the browser variable
      if (27 == variableId) {
        setBrowser((BrowserViewModel) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBrowser(@Nullable BrowserViewModel Browser) {
    this.mBrowser = Browser;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBrowserStateLiveData((LiveData<BrowserViewModel.BrowserState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBrowserStateLiveData(LiveData<BrowserViewModel.BrowserState> BrowserStateLiveData, int fieldId) {
    // Only fieldId 0 counts as a change of the LiveData; it sets bit 0x1 and returns true so that
    // a rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and clearing the flags together means a change during binding sets new
      // bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<BrowserViewModel.BrowserState> browserStateLiveData = null;
    int browserInfoProgress = 0;
    int browserVISIBLEBrowserGONE = 0;
    BrowserViewModel browser = this.mBrowser;
    BrowserViewModel.BrowserState browserStateLiveDataBrowserInfo = null;
    boolean browserErrorRes = false;

    if ((dirtyFlags & 0x7L) != 0) {

        if (browser != null) {
          // read browser.stateLiveData
          browserStateLiveData = browser.stateLiveData;
        }
        // Registers the LiveData as local field 0, replacing any earlier registration; with a null
        // model, null is passed and the old observation is dropped. Updates reach onFieldChange
        // only once a lifecycle owner has been set.
        updateLiveDataRegistration(0, browserStateLiveData);

        if (browserStateLiveData != null) {
          // read browser.stateLiveData.value
          browserStateLiveDataBrowserInfo = browserStateLiveData.getValue();
        }
        // Only the FETCHING state shows the bar; a null value hides it, the same as any other
        // state.
        if (browserStateLiveDataBrowserInfo == BrowserViewModel.BrowserState.FETCHING) {
          browserErrorRes = true;
        } else {
          browserErrorRes = false;
        }
      if((dirtyFlags & 0x7L) != 0) {
        if(browserErrorRes) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // read browser.stateLiveData.value.progress
        browserInfoProgress = browserStateLiveDataBrowserInfo != null ? browserStateLiveDataBrowserInfo.progress() : 0;
      // read browser.stateLiveData.value == BrowserViewModel.BrowserState.FETCHING
      if (browserErrorRes) {
        browserVISIBLEBrowserGONE = android.view.View.VISIBLE;
      } else {
        browserVISIBLEBrowserGONE = android.view.View.GONE;
      }
    }
    // For example, FETCHING with progress() 40 sets progress 40 and VISIBLE, while a null model or
    // null value sets 0 and GONE.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressBar.setProgress(browserInfoProgress);
      this.progressBar.setVisibility(browserVISIBLEBrowserGONE);
    }
  }
}
