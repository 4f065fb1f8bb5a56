/*
 * Countdown that drives the Up Next screen: PlayerNextEpisodeObserver creates it with the
 * configured number of seconds converted to milliseconds and a one-second interval. Each tick
 * redraws the panel for the episode at index in episodes, hides the playback controls and shows
 * the Up Next views. onFinish then asks the player to play that same episode. Views and settings
 * are read through owner.player on every tick, and none of them is cached here.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.torbetix.R;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import app.util.GlideRequestManager;
import app.model.PlayerViewState;
import plans.PlansResponse;

public class UpNextCountDownTimer extends CountDownTimer {
        public final PlansResponse episodes;
        /**
         * Position in episodes of the episode to announce and then play; each tick calls
         * get(index), so an index outside the list throws IndexOutOfBoundsException.
         */
        public final int index;
        public final PlayerNextEpisodeObserver owner;

        public UpNextCountDownTimer(PlayerNextEpisodeObserver owner, long millisInFuture, long countDownInterval, PlansResponse episodes, int index) {
            super(millisInFuture, countDownInterval);
            this.owner = owner;
            this.episodes = episodes;
            this.index = index;
        }

        @Override
        public void onFinish() {
            // Hands the same list and index to the player, so the episode shown in the panel is
            // the one that starts.
            EasyPlexMainPlayer.playEpisode(owner.player, episodes, index);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 9500 ms left shows "Up Next in : 9 s".
            owner.player.binding.textUpNextCountdown.setText("Up Next in : " + (millisUntilFinished / 1000L) + " s");
            owner.player.binding.textServerName.setText("" + ((PlayerViewState) owner.player.getPlayerState()).getServerName());

            // A null overview is replaced with an empty string on the episode object itself,
            // before its text is set below.
            if (episodes.getEpisodes().get(index).getOverview() == null) {
                episodes.getEpisodes().get(index).setOverview("");

            }

            if (episodes.getEpisodes().get(index).getVoteAverage() != null) {
                // The vote average is text that is parsed and halved for the rating bar, so "7.8"
                // gives 3.9; text that is not a number throws NumberFormatException.
                owner.player.binding.ratingUpNext.setRating(Float.parseFloat(episodes.getEpisodes().get(index).getVoteAverage()) / 2);
                owner.player.binding.textRating.setText(String.valueOf(episodes.getEpisodes().get(index).getVoteAverage()));
            } else {
                // Without a vote average, both the rating bar and the rating label show 0.
                owner.player.binding.ratingUpNext.setRating(Float.parseFloat(String.valueOf(0)) / 2);
                owner.player.binding.textRating.setText(String.valueOf(0));
            }

            owner.player.binding.textOverview.setText(episodes.getEpisodes().get(index).getOverview());
            // A non-empty still path is loaded into both the thumbnail and the background;
            // otherwise the default placeholder path from the settings is loaded into both.
            if (episodes.getEpisodes().get(index).getStillPath() != null && !episodes.getEpisodes().get(index).getStillPath().isEmpty()) {
                GlideRequestManager.with(owner.player.getApplicationContext())
                        .i()
                        .T(episodes.getEpisodes().get(index).getStillPath())
                        .P()
                        .r(R.drawable.placehoder_episodes)
                        .R(z0.k_2.a)
                        .O(g1.g_2.d())
                        .J(owner.player.binding.imageUpNextThumbnail);


                GlideRequestManager.with(owner.player.getApplicationContext())
                        .i()
                        .T(episodes.getEpisodes().get(index).getStillPath())
                        .P()
                        .R(z0.k_2.a)
                        .J(owner.player.binding.imageUpNextBackground);
            } else {
                GlideRequestManager.with(owner.player.getApplicationContext())
                        .i()
                        .T(owner.player.settingsManager.getSettings().getDefaultMediaPlaceholderPath())
                        .P()
                        .r(R.drawable.placehoder_episodes)
                        .R(z0.k_2.a)
                        .O(g1.g_2.d())
                        .J(owner.player.binding.imageUpNextThumbnail);


                GlideRequestManager.with(owner.player.getApplicationContext())
                        .i()
                        .T(owner.player.settingsManager.getSettings().getDefaultMediaPlaceholderPath())
                        .P()
                        .R(z0.k_2.a)
                        .J(owner.player.binding.imageUpNextBackground);
            }
            // For episode number 3 named "Pilot" this shows "EP3 : Pilot".
            owner.player.binding.textEpisodeTitle.setText("EP" + episodes.getEpisodes().get(index).getEpisodeNumber() + " : " + episodes.getEpisodes().get(index).getName());
            owner.player.binding.controlsLayout.setVisibility(View.GONE);
            owner.player.binding.controlsOverlay.setVisibility(View.GONE);
            owner.player.binding.upNextLayout.setVisibility(View.VISIBLE);
            owner.player.binding.upNextOverlay.setVisibility(View.VISIBLE);

        }
    }
