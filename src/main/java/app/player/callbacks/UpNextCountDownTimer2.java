/*
 * Countdown shown before the next episode plays. Each tick fills the up-next panel with the
 * remaining seconds and the details of entry 1 of the episode list, then makes that panel visible.
 * When time runs out, the timer starts entry 1 and clears the player's resumeTimer.
 * LiveDataObserver starts it only when the current episode matches entry 0, so entry 1 is the one
 * that follows.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import media.MediaItem2;
import android.os.CountDownTimer;
import android.view.View;

import com.torbetix.R;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import app.model.PlayerViewState;
import plans.PlansResponse;
import app.util.GlideRequestManager;

public class UpNextCountDownTimer2 extends CountDownTimer {
    public final PlansResponse item;
    public final EasyPlexMainPlayer player;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onTick(long j) {
        // Integer division truncates; for example, 9800 ms left shows "Up Next in : 9 s".
        this.player.binding.upNextCountdown.setText("Up Next in : " + (j / 1000) + " s");
        this.player.binding.upNextTitle.setText(new StringBuilder().append("").append(((PlayerViewState) player.getViewState()).getTitle()).toString());
        // The rating string is parsed and halved for the bar, so "8.0" becomes 4.0; a non-numeric
        // string throws NumberFormatException.
        this.player.binding.upNextRating.setRating(Float.parseFloat(((MediaItem2) this.item.getEpisodes().get(1)).getRating()) / 2.0f);
        this.player.binding.upNextRatingText.setText(String.valueOf(((MediaItem2) this.item.getEpisodes().get(1)).getRating()));
        this.player.binding.upNextOverview.setText(((MediaItem2) this.item.getEpisodes().get(1)).getOverview());
        GlideRequestManager.with(this.player.getApplicationContext()).i().T(((MediaItem2) this.item.getEpisodes().get(1)).getImage()).P().r(R.drawable.placehoder_episodes).R(z0.k_2.a).O(g1.g_2.d()).J(this.player.binding.upNextPoster);
        GlideRequestManager.with(this.player.getApplicationContext()).i().T(((MediaItem2) this.item.getEpisodes().get(1)).getImage()).P().r(R.drawable.placehoder_episodes).R(z0.k_2.a).J(this.player.binding.upNextBackdrop);
        this.player.binding.upNextEpisode.setText("EP" + ((MediaItem2) this.item.getEpisodes().get(1)).getNumber() + " : " + ((MediaItem2) this.item.getEpisodes().get(1)).getName());
        // Hides the next-episode and replay groups so only the up-next panel and the controls
        // show.
        this.player.binding.nextEpisodeGroup.setVisibility(View.GONE);
        this.player.binding.replayGroup.setVisibility(View.GONE);
        this.player.binding.upNextGroup.setVisibility(View.VISIBLE);
        this.player.binding.playbackControlsGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        EasyPlexMainPlayer.playEpisodeDirect(this.player, this.item, 1);
        // Clearing resumeTimer after playback starts lets later code see that no countdown is
        // pending.
        CountDownTimer timer = this.player.resumeTimer;
        if (timer != null) {
            timer.cancel();
            this.player.resumeTimer = null;
        }
    }

    public UpNextCountDownTimer2(EasyPlexMainPlayer easyPlexMainPlayer, long j, long j2, PlansResponse plansResponse, int i) {
        super(j, j2);
        this.player = easyPlexMainPlayer;
        this.item = plansResponse;
    }
}
