package app.moviedetails.ads;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * Shared by two uses: as a reward listener the fields hold a {@link MovieDetailsActivity} and a {@link Media},
 * as a navigation listener they hold a {@link NavController} and a {@link NavigationView}.
 */
public final class AdRewardNavListener implements VideoListener, OnUserEarnedRewardListener,
		NavigationView.OnNavigationItemSelectedListener {

	/**
	 * The casts below throw ClassCastException if a callback from the other use runs on an
	 * instance built for the wrong one.
	 */
	public final Object adRewardNotifier;
	public final boolean playNext;
	public final Object media;

	public AdRewardNavListener(NavController navController, boolean saveState, NavigationView navigationView) {
		this.adRewardNotifier = navController;
		// In the navigation use this flag is the saveState of newer navigation releases.
		this.playNext = saveState;
		this.media = navigationView;
	}

	public AdRewardNavListener(MovieDetailsActivity activity, boolean playNext, Media media, int variant) {
		this.adRewardNotifier = activity;
		this.playNext = playNext;
		this.media = media;
	}

	@Override
	public void onVideoCompleted() {
		MovieDetailsActivity activity = (MovieDetailsActivity) adRewardNotifier;
		Media rewardedMedia = (Media) media;
		// true plays the media straight away. false opens its downloads dialog instead.
		if (playNext) {
			activity.playMedia(rewardedMedia);
		} else {
			activity.showDownloadsDialog(rewardedMedia);
		}
	}

	@Override
	public void onUserEarnedReward(RewardItem rewardItem) {
		// Same outcome as onVideoCompleted, so either ad SDK's completion leads to the same
		// screen.
		MovieDetailsActivity activity = (MovieDetailsActivity) adRewardNotifier;
		Media rewardedMedia = (Media) media;
		if (playNext) {
			activity.playMedia(rewardedMedia);
		} else {
			activity.showDownloadsDialog(rewardedMedia);
		}
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// The served navigation-ui (2.3.5) has no saveState form: its drawer listener selects the
		// item's destination and, when that succeeds, closes the drawer holding the view.
		boolean handled = NavigationUI.onNavDestinationSelected(item, (NavController) adRewardNotifier);
		if (handled && ((NavigationView) media).getParent() instanceof androidx.customview.widget.Openable) {
			((androidx.customview.widget.Openable) ((NavigationView) media).getParent()).close();
		}
		return handled;
	}
}
