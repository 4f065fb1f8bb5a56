package com.torbetix.ui.downloadmanager.ui.browser;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The browser screen's state: the address typed or shown (bound both ways to the address bar),
 * whether its clear button shows, and the page state the progress bar and the screen observe.
 */
public class BrowserViewModel extends ViewModel {

    public final ObservableField<String> url = new ObservableField<>();
    public final ObservableBoolean clearVisible = new ObservableBoolean();
    public final MutableLiveData<BrowserState> stateLiveData = new MutableLiveData<>();

    /** A page's state; the progress bar shows progress() only while FETCHING. */
    public enum BrowserState {
        FETCHING,
        PAGE_FINISHED;

        private int progress;

        public int progress() {
            return progress;
        }
    }
}
