package com.torbetix.ui.player.activities;

import app.player.callbacks.TertiaryGenreObserver;

/** A genre picked in the player's movies panel: that genre's movies are paged into its list. */
public class TertiaryGenreSelectedListener extends GenreSelectedListener {

    public TertiaryGenreSelectedListener(TertiaryGenreObserver owner) {
        super(owner.player, 2);
    }
}
