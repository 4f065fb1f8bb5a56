package com.torbetix.ui.player.activities;

/**
 * The player's in-player lists. {@link Callback} feeds the episodes row; the movies, series and
 * related rows' listeners reach the player through a {@link Rows.Section} (parent.outer.handler).
 */
public class PlayerEpisodesHelper {
    public final EasyPlexMainPlayer activity;

    public PlayerEpisodesHelper(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    public class Callback {
        public final PlayerEpisodesHelper outer = PlayerEpisodesHelper.this;
    }

    public class Rows {
        public final PlayerEpisodesHelper handler = PlayerEpisodesHelper.this;

        public class Section {
            public final Rows outer = Rows.this;
        }
    }
}
