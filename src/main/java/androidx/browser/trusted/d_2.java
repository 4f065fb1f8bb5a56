package androidx.browser.trusted;

import app.model.PlayerViewState;

/** Outline: the season number of the player's state, held as its aspect-ratio label. */
public final class d_2 {
    private d_2() {
    }

    public static Integer a(PlayerViewState state) {
        return Integer.parseInt(state.getAspectRatioLabel());
    }
}
