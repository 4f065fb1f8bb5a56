package listeners;

import com.google.android.gms.cast.framework.CastStateListener;
import com.torbetix.ui.streaming.StreamingetailsActivity;

/** The live-stream screen's cast-state listener: once a cast device is around, the cast introduction is offered. */
public final class CastStateChangeListener implements CastStateListener {
    public final StreamingetailsActivity activity;

    public CastStateChangeListener(StreamingetailsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onCastStateChanged(int state) {
        // 1 is CastState.NO_DEVICES_AVAILABLE.
        if (state != 1) {
            activity.showCastIntroOverlay();
        }
    }
}
