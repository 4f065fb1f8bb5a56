package com.torbetix.ui.player.activities;

/** Observer target of the player's movies row (SwitchObserver); reaches the player through its section. */
public class PlayerMoviesListener {
    public final PlayerEpisodesHelper.Rows.Section parent;

    public PlayerMoviesListener(PlayerEpisodesHelper.Rows.Section parent) {
        this.parent = parent;
    }
}
