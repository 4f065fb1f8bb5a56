/*
 * Handles a click on an episode row, using the type given at construction to choose between
 * playing, downloading and a popup menu. The holder carries the actions, and its ad manager
 * supplies the settings and context.
 */
package app.ads2;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.torbetix.R;

import media.MediaItem2;
import helpers.ActivityHelper;

/**
 * The type Episode item click listener.
 */
public final class EpisodeItemClickListener implements View.OnClickListener {

    /**
     * The Episode.
     */
    public final MediaItem2 episode;
    /**
     * The Holder.
     */
    public final AdManager2.AdManagerCallback holder;
    /**
     * The Position.
     */
    public final int position;

    /**
     * Selects the action in onClick: 0 plays, 1 downloads only if downloads are enabled, 2 opens
     * the popup menu, and any other value downloads without checking that setting.
     */
    public final int type;

    /**
     * Instantiates a new Episode item click listener.
     *
     * @param holder   the holder
     * @param episode  the episode
     * @param position the position
     * @param type     the type
     */
    public EpisodeItemClickListener(AdManager2.AdManagerCallback holder, MediaItem2 episode, int position, int type) {

        this.type = type;
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {

            case 0: {

                holder.playEpisode(episode, position);
                break;
            }
            case 1: {
                // Only the value 1 allows the download. Any other value shows the disabled message
                // instead.
                if (holder.adManager.settingsManager.getSettings().getEnableDownload() == 1) {
                    holder.downloadEpisode(episode, position);
                } else {
                    ActivityHelper.showMessage(holder.adManager.context, holder.adManager.context.getString(R.string.download_disabled));
                }
                break;

            }
            case 2: {

                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.inflate(R.menu.episode_item_popup);

                // The comments entry stays visible for any comments setting other than 0.
                popup.getMenu().findItem(R.id.episode_comments).setVisible(holder.adManager.settingsManager.getSettings().getEnableComments() != 0);
                ((androidx.appcompat.view.menu.MenuBuilder) popup.getMenu()).setOptionalIconsVisible(true);

                // The holder must be a ServersAdapter.ServerHolder here, or this cast throws
                // ClassCastException.
                popup.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.o_2((ServersAdapter.ServerHolder) holder, episode, position));
                popup.show();
                break;
            }
            default: {

                // Unlike type 1, this path does not look at the download setting.
                holder.downloadEpisode(episode, position);

                break;
            }
        }

    }
}
