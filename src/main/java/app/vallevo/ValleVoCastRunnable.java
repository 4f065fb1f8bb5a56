/*
 * Runs one of two UI steps on a ValleVoActivity, chosen by the action code. Code 0 builds and
 * shows the cast introductory overlay on the activity's media route item. Any other code swaps the
 * loading view for the content view.
 */
package app.vallevo;

import com.torbetix.R;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class ValleVoCastRunnable implements Runnable {
    public final int action;
    public final ValleVoActivity activity;

    public ValleVoCastRunnable(ValleVoActivity seriesDetailsActivity, int action) {
        this.action = action;
        this.activity = seriesDetailsActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ValleVoActivity seriesDetailsActivity = this.activity;
                // setSingleTime limits the overlay to one showing. Its dismissal goes to
                // ValleVoCastListener with code 1, and the overlay is stored in the activity's
                // introOverlay field.
                seriesDetailsActivity.introOverlay = new IntroductoryOverlay.Builder(seriesDetailsActivity, seriesDetailsActivity.mediaRouteItem).setTitleText(seriesDetailsActivity.getString(R.string.introducing_cast)).setOverlayColor(R.color.main_color).setSingleTime().setOnOverlayDismissedListener(new ValleVoCastListener(seriesDetailsActivity, 1)).build();
                seriesDetailsActivity.introOverlay.show();
                return;
            default:
                // Hide the loading view and reveal the content
                ValleVoActivity seriesDetailsActivity2 = this.activity;
                // The value 8 is View.GONE and 0 is View.VISIBLE.
                seriesDetailsActivity2.binding.loadingView.setVisibility(8);
                seriesDetailsActivity2.binding.contentView.setVisibility(0);
                return;
        }
    }
}
