package app.databinding;

import app.model.PlayerViewState;
import player.settings.AutoplayCheckListener;
import player.settings.PlayerTouchListener;

/** Binding of the player's settings panel: it holds the player state its switches act on. */
public class PlayerHostFragment implements AutoplayCheckListener.PlayerHost, PlayerTouchListener.TouchHost {
    public PlayerViewState playerState;
}
