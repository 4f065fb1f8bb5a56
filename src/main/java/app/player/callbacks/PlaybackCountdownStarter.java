/*
 * Starts the up-next countdown for a media item delivered through onNext. The duration is the
 * settings' next-episode timer in seconds times 1000, ticking every second; a setting of 10 gives
 * 10000 ms and about ten ticks. The timer is stored on player.resumeTimer before it starts.
 */
package app.player.callbacks;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

public class PlaybackCountdownStarter implements kd.j_2 {

    public final EasyPlexMainPlayer player;

    public PlaybackCountdownStarter(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(@NotNull ld.b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;

        //start countdown
        player.resumeTimer = new UpNextTimer(PlaybackCountdownStarter.this,
                (1000L * player.settingsManager.getSettings().getNextEpisodeTimer()), 1000, media);
        player.resumeTimer.start();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
