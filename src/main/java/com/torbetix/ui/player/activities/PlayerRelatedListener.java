package com.torbetix.ui.player.activities;

/** Observer target of the player's related row (SwitchObserver); reaches the player through its section. */
public class PlayerRelatedListener {
    public final PlayerEpisodesHelper.Rows.Section parent;

    public PlayerRelatedListener(PlayerEpisodesHelper.Rows.Section parent) {
        this.parent = parent;
    }
}
