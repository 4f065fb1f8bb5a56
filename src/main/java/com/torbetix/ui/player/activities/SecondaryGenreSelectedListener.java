package com.torbetix.ui.player.activities;

import app.player.callbacks.SecondaryGenreObserver;

/** A genre picked in the player's anime panel: that genre's anime are paged into its list. */
public class SecondaryGenreSelectedListener extends GenreSelectedListener {

    public SecondaryGenreSelectedListener(SecondaryGenreObserver owner) {
        super(owner.player, 1);
    }
}
