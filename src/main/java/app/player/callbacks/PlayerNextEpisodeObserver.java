package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.model.PlayerViewState;
import plans.PlansResponse;

/**
 * Observer that receives the next-episodes list and starts the Up Next countdown
 * (UpNextCountDownTimer) or closes the player.
 */
public class PlayerNextEpisodeObserver implements kd.j_2 {
    public final EasyPlexMainPlayer player;

    public PlayerNextEpisodeObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Any failure loading the episode list closes the player.
        player.onBackPressed();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NotNull Object next) {
        PlansResponse episodes = (PlansResponse) next;

        // When the episode's position (the state's bufferPercentage) is the season's last index,
        // there is no next episode, so the player closes.
        if (((PlayerViewState) player.getPlayerState()).getBufferPercentage() == episodes.getEpisodes().size() - 1) {
            player.onBackPressed();
        } else {
            for (int i = 0; i < episodes.getEpisodes().size(); i++) {
                String episodeId = ((PlayerViewState) player.getPlayerState()).getEpisodeId();
                // The current episode id is parsed and compared with each episode id; non-numeric
                // text throws NumberFormatException. A match schedules the following index, i + 1.
                if (Integer.parseInt(episodeId) == episodes.getEpisodes().get(i).getId()) {
                    // The duration is the settings value in seconds times 1000, so 10 gives 10000
                    // ms, ticking once a second.
                    player.resumeTimer = new UpNextCountDownTimer(
                            this,
                            1000L * player.settingsManager.getSettings().getNextEpisodeTimer(),
                            1000L,
                            episodes,
                            i + 1
                    );
                    player.resumeTimer.start();
                }
            }
        }
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {
    }
}
