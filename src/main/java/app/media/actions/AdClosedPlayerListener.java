package app.media.actions;

import com.appnext.core.callbacks.OnAdClosed;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import plans.PlansResponse;
import app.model.PlayerViewState;

/**
 * When an ad is closed, playback continues through whichever owner created this listener. Action 0
 * means a CastersAdapter.ActivityHolderC, and any other value means an EasyPlexMainPlayer.
 */
public final class AdClosedPlayerListener implements OnAdClosed {
    // 0: created by CastersAdapter.ActivityHolderC, otherwise by EasyPlexMainPlayer
    public final int action;
    public final Object owner;
    public final Object payload;
    public final int index;

    @Override
    public final void onAdClosed() {
        switch (action) {
            case 0:
                ((CastersAdapter.ActivityHolderC) this.owner).playEpisode((LatestEpisodes) this.payload, this.index);
                return;
            default:
                {
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.owner;
                    PlansResponse plan = (PlansResponse) this.payload;
                    int index = this.index;
                    // A playback type of "1" uses the series path, and every other value the
                    // anime path. The playback type must be non-null, or equals() throws.
                    if (((PlayerViewState) player.getPlayerState()).getPlaybackType().equals("1")) {
                        EasyPlexMainPlayer.playEpisode(player, plan, index);
                    } else {
                        EasyPlexMainPlayer.playEpisodeDirect(player, plan, index);
                    }
                    return;
                }
        }
    }

    public AdClosedPlayerListener(EasyPlexMainPlayer owner, PlansResponse payload, int index) {
        // Action 1 sends onClick to the player branch.
        this.action = 1;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }

    public AdClosedPlayerListener(CastersAdapter.ActivityHolderC owner, LatestEpisodes payload, int index) {
        // Action 0 sends onClick to the episode holder branch.
        this.action = 0;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }
}
