package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;

/** Stand-in for Google Cast's IntroductoryOverlay (not served here): an overlay that shows nothing. */
public class IntroductoryOverlay {
    public interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    /**
     * Shows nothing and never calls a dismissed listener; the real overlay highlights the cast
     * button.
     */
    public void show() {
    }

    public void remove() {
    }

    public static class Builder {
        public Builder(Activity activity, MenuItem menuItem) {
        }

        public Builder setTitleText(String text) {
            return this;
        }

        public Builder setOverlayColor(int colorRes) {
            return this;
        }

        public Builder setSingleTime() {
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            return this;
        }

        public IntroductoryOverlay build() {
            return new IntroductoryOverlay();
        }
    }
}
