package app.media.actions;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import app.seasons.MediaGroup;
import quality.QualityOption;

/**
 * An external player picked for a title's chosen quality (MediaPlaybackClickListener kind 0): type
 * 0 opens VLC, 1 MX Player and any other value the web cast, with the link at position and the first
 * item of the first media group; the dialog hides after the launch.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final StreamSelectionCallback2 callback;
    public final ArrayList links;
    public final int position;
    public final Media media;
    public final Dialog dialog;
    public final int type;

    public PlayerOptionClickListener(StreamSelectionCallback2 callback, ArrayList links, int position, Media media, Dialog dialog, int type) {
        this.callback = callback;
        this.links = links;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        ConfigContainer2 container = callback.owner.container;
        String url = ((QualityOption) links.get(position)).url;
        Object item = ((MediaGroup) media.getMediaGroups().get(0)).getItems().get(0);
        if (type == 0) {
            AppUtils.openInVlc(container.context, url, item, container.settingsProvider);
        } else if (type == 1) {
            AppUtils.openInMxPlayer(container.context, url, item, container.settingsProvider);
        } else {
            AppUtils.openInWebCast(container.context, url, item, container.settingsProvider);
        }
        dialog.hide();
    }
}
