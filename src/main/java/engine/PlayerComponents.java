package engine;

import adsources.AdSourceConfig;
import adsources.AdSourceLoader;
import controller.AdEventListener;
import controller.PlayerEventBus;
import com.torbetix.ui.player.activities.EasyPlexPlayerActivity;

/** What the player manager works with beside the player: the screen and the ad parts. */
public class PlayerComponents {
    public AdSourceLoader adSourceLoader;
    public EasyPlexPlayerActivity host;
    public AdEventListener listener;
    public AdSourceConfig adSourceConfig;
    public PlayerEventBus eventBus;
}
