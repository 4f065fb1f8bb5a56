package settings;

import app.model.PlayerViewState;
import com.torbetix.ui.player.activities.EasyPlexPlayerActivity;

/** The settings menu's speed entry: it opens the player state's speed dialog. */
public class SpeedOptionListener implements Runnable {
    public final PlayerSettingsMenu menu;

    public SpeedOptionListener(PlayerSettingsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        ((PlayerViewState) ((EasyPlexPlayerActivity) menu.activity).getController()).showPlaybackSpeedDialog();
    }
}
