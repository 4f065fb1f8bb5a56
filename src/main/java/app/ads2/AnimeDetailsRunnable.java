/*
 * Runs one of two UI actions on the anime details activity, chosen by the type passed in. Type 0
 * builds, stores and shows a cast introductory overlay, and any other type hides the loader and
 * shows the details container.
 */
package app.ads2;

import com.torbetix.R;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class AnimeDetailsRunnable implements Runnable {

    public final int type;

    public final AnimeDetailsActivity activity;

    public AnimeDetailsRunnable(AnimeDetailsActivity animeDetailsActivity, int i) {
        this.type = i;
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AnimeDetailsActivity animeDetailsActivity = this.activity;
                // Anchored on the media route menu item and set to show only once; its dismiss
                // listener clears activity.introductoryOverlay.
                IntroductoryOverlay build = new IntroductoryOverlay.Builder(animeDetailsActivity, animeDetailsActivity.mediaRouteMenuItem).setTitleText(animeDetailsActivity.getString(R.string.introducing_cast)).setOverlayColor(R.color.primary).setSingleTime().setOnOverlayDismissedListener(new AnimeDetailsCallbacks(animeDetailsActivity, 1)).build();
                animeDetailsActivity.introductoryOverlay = build;
                build.show();
                return;
            }
            default:
                // 8 is View.GONE and 0 is View.VISIBLE.
                this.activity.binding.loader.setVisibility(8);
                this.activity.binding.detailsContainer.setVisibility(0);
                return;
        }
    }
}
