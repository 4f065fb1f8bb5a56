package app.streaming.listeners;

import android.view.View;

import com.torbetix.util.AnimationEndListener;

/**
 * Runnable that StreamingFragment posts to the main thread. Kind 0 stops the swipe-refresh
 * spinner, and any other kind fades the progress bar out and reveals the scroll view.
 */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final StreamingFragment fragment;

    public RefreshRunnable(StreamingFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.binding.swipeRefresh.setRefreshing(false);
                return;
            default:
                StreamingFragment fragment = this.fragment;
                View progressBar1 = fragment.binding.progressBar;
                // Reset to fully opaque so the 500 ms fade always runs from 1 to 0, even after an
                // earlier fade.
                progressBar1.setAlpha(1.0f);
                progressBar1.animate().setDuration(500).setListener(new AnimationEndListener(null)).alpha(0.0f)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // GONE after the fade so the invisible bar stops taking layout
                                // space.
                                progressBar1.setVisibility(View.GONE);
                            }
                        });
                fragment.binding.scrollView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
