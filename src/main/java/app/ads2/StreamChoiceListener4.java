package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.torbetix.data.model.episode.LatestEpisodes;

import app.episodes.EpisodeItem;
import app.model3.PlaybackItem;
import connectivity.NetworkStateChecker;
import plans.PlansResponse;
import quality.QualityOption;
import resolver.LinkResolver;

import java.util.ArrayList;

/**
 * The row picked in a quality/source/speed list. Kind 0: a link resolver callback listed its
 * qualities; the picked one goes back to the same callback as a single quality, so it takes the
 * callback's own one-quality path (play, cast, download). Kind 1: a source list of the first
 * episode of a PlansResponse; the picked video opens in the embed screen when the episode is an
 * embed ("1"), else in the in-app player. Kind 2: the player's speed list; the picked speed is set
 * on the player and the dialog closes.
 */
public final class StreamChoiceListener4 implements DialogInterface.OnClickListener {
    static final String PLAYER = "com.torbetix.ui.player.activities.EasyPlexMainPlayer";
    static final String EMBED = "com.torbetix.ui.player.activities.EmbedActivity";

    public final int kind;
    public final Object owner;
    /** Kind 0: the QualityOptions; kind 2: the speeds. Labels are in the same order. */
    public final ArrayList list;
    public final LatestEpisodes episodes;
    public final PlansResponse plans;

    public StreamChoiceListener4(LinkResolver.DownloadItemHolder owner, ArrayList options, Object item) {
        this(0, owner, options, null, null);
    }

    public StreamChoiceListener4(LinkResolver.DownloadItemHolder owner, Object item, ArrayList options) {
        this(0, owner, options, null, null);
    }

    public StreamChoiceListener4(Object owner, LatestEpisodes episodes, PlansResponse plans) {
        this(1, owner, null, episodes, plans);
    }

    public StreamChoiceListener4(Object owner, PlansResponse plans, LatestEpisodes episodes) {
        this(1, owner, null, episodes, plans);
    }

    public StreamChoiceListener4(NetworkStateChecker settingsMenu, ArrayList speeds, ArrayList labels) {
        this(2, settingsMenu, speeds, null, null);
    }

    private StreamChoiceListener4(int kind, Object owner, ArrayList list, LatestEpisodes episodes, PlansResponse plans) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
        this.episodes = episodes;
        this.plans = plans;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                ArrayList<QualityOption> picked = new ArrayList<>();
                picked.add((QualityOption) list.get(which));
                ((LinkResolver.DownloadItemHolder) owner).onSuccess(picked, false);
                return;
            }
            case 1: {
                EpisodeItem video = plans.getEpisodes().get(0).getVideos().get(which);
                Context context = ((Dialog) dialog).getContext();
                Intent intent;
                if ("1".equals(episodes.getEmbed())) {
                    intent = new Intent().setClassName(context, EMBED).putExtra("link", video.getLink());
                } else {
                    PlaybackItem item = PlaybackItem.create(null, video.getQuality(), null, null, null,
                            video.getLink(), null, null, null, null, null, null, null, episodes.getName(),
                            null, null, null, 0, null, null, null, 0, 0, episodes.getType(), null, 0f,
                            null, null, episodes.getId() == null ? 0 : episodes.getId());
                    intent = new Intent().setClassName(context, PLAYER).putExtra("easyplex_media_key", item);
                }
                context.startActivity(intent);
                return;
            }
            default:
                ((NetworkStateChecker) owner).player.setPlaybackSpeed((Float) list.get(which));
                dialog.dismiss();
        }
    }
}
