/*
 * Handles a fetched episode list by moving to the next episode or leaving the player. The current
 * position comes from the player state's getBufferPercentage value. When that position isn't the
 * last index and the episode name there matches the one playing, position plus one goes to
 * playEpisode. Otherwise, or on any error, onBackPressed leaves the screen.
 */
package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;
import app.model.PlayerViewState;
import plans.PlansResponse;

public class NextEpisodeLoadObserver implements kd.j_2 {

    public final EasyPlexMainPlayer player;

    public NextEpisodeLoadObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(@NotNull ld.b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        PlansResponse response = (PlansResponse) o;

        /* play next episode */
        if (((PlayerViewState)player.getPlayerState()).getBufferPercentage() != response.getEpisodes().size() - 1
                && ((PlayerViewState)player.getPlayerState())
                .getEpisodeName().equals(((MediaItem2) response.getEpisodes()
                        .get(((PlayerViewState)player.getPlayerState()).getBufferPercentage())).getName())) {
            // With five episodes and position 2, this passes 3; at position 4 the first test fails
            // and the player backs out instead.
            int increment = ((PlayerViewState)player.getPlayerState()).getBufferPercentage() + 1;
            EasyPlexMainPlayer.playEpisode(player, response, increment);
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
