package com.torbetix.ui.player.activities;

import app.player.callbacks.PrimaryGenreObserver;

/** A genre picked in the player's series panel: that genre's series are paged into its list. */
public class PrimaryGenreSelectedListener extends GenreSelectedListener {

    public PrimaryGenreSelectedListener(PrimaryGenreObserver owner) {
        super(owner.player, 3);
    }
}
