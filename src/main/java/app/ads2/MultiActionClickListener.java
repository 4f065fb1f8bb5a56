/*
 * Starts a stream once a quality is picked. Each constructor stores its target with a fixed kind,
 * and onClick casts target back by that kind. It passes the item, the position, the url of
 * items.get(index) and a MediaSource from item.getVideos() to that target's stream method, then
 * hides the dialog. Kinds 0 and 2 always take the first video, while kinds 1 and 3 take the video
 * at position.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import app.vallevo.InterstitialHelper;
import app.vallevo.StreamResolveHandler;
import media.MediaItem2;
import com.torbetix.data.model.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts streaming the chosen quality URL, then hides the dialog. The constructor used sets the
 * kind: 0 for the ServersAdapter holder, 1 for the callback, 2 for the InterstitialHelper holder,
 * 3 for the resolve handler.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Stored as Object. Since kind is set only by the constructors, the cast in onClick always
     * matches the type that constructor took.
     */
    public final Object target;
    public final MediaItem2 item;
    /**
     * position goes to the stream method and, for kinds 1 and 3, also indexes the videos list;
     * index only picks the quality from items.
     */
    public final int position;
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;

    public MultiActionClickListener(QualityPickerCallback callback,
                                    MediaItem2 item, int position,
                                    ArrayList items, int index, Dialog dialog) {
        this.kind = 1;
        this.target = callback;
        this.item = item;
        this.position = position;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    public MultiActionClickListener(ServersAdapter.ServerHolder.ServerSelectHolder holder,
                                    MediaItem2 item, int position,
                                    ArrayList items, int index, Dialog dialog) {
        this.kind = 0;
        this.target = holder;
        this.item = item;
        this.position = position;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    public MultiActionClickListener(InterstitialHelper.CastResumeHolder.ItemHolder holder,
                                    MediaItem2 item, int position,
                                    ArrayList items, int index, Dialog dialog) {
        this.kind = 2;
        this.target = holder;
        this.item = item;
        this.position = position;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    public MultiActionClickListener(StreamResolveHandler resolveHandler,
                                    MediaItem2 item, int position,
                                    ArrayList items, int index, Dialog dialog) {
        this.kind = 3;
        this.target = resolveHandler;
        this.item = item;
        this.position = position;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ServersAdapter.ServerHolder.ServerSelectHolder holder = (ServersAdapter.ServerHolder.ServerSelectHolder) target;
                List medias = item.getVideos();
                // Example: position 2 and index 1 stream items.get(1).url with videos.get(0), so
                // one video is enough here, while kind 1 would need at least three.
                holder.serverHolder.startStreaming(item, position, ((QualityOption) items.get(index)).url, (MediaSource) medias.get(0));
                // hide keeps the dialog object alive and fires no dismiss listener.
                dialog.hide();
                break;
            }
            case 1: {
                QualityPickerCallback callback = (QualityPickerCallback) target;
                List medias = item.getVideos();
                // Reaches the player through the callback's owner field; videos.get(position)
                // throws IndexOutOfBoundsException when the item has position or fewer videos.
                callback.owner.playStream(item, position, ((QualityOption) items.get(index)).url, (MediaSource) medias.get(position));
                dialog.hide();
                break;
            }
            case 2: {
                InterstitialHelper.CastResumeHolder.ItemHolder holder = (InterstitialHelper.CastResumeHolder.ItemHolder) target;
                List medias = item.getVideos();
                holder.serverHolder.openStream(item, position, ((QualityOption) items.get(index)).url, (MediaSource) medias.get(0));
                dialog.hide();
                break;
            }
            default: {
                StreamResolveHandler resolveHandler = (StreamResolveHandler) target;
                List medias = item.getVideos();
                // Goes through resolveHandler.holder, while kind 2 uses the ItemHolder's
                // serverHolder; both call openStream with the same arguments.
                resolveHandler.holder.openStream(item, position, ((QualityOption) items.get(index)).url, (MediaSource) medias.get(position));
                dialog.hide();
                break;
            }
        }
    }
}
