package com.torbetix.ui.player.activities;

/** Observer target of the player's series row (SwitchObserver); reaches the player through its section. */
public class PlayerSeriesListener {
    public final PlayerEpisodesHelper.Rows.Section parent;

    public PlayerSeriesListener(PlayerEpisodesHelper.Rows.Section parent) {
        this.parent = parent;
    }
}
