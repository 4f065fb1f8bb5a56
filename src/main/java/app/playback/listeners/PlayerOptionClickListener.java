/*
 * Click handler for one external player row in the picker built by StreamSelectionCallback. It
 * always opens the URL of the first quality in arrayList. type chooses which AppUtils opener runs,
 * and the dialog is hidden once the opener returns.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public PlayerOptionClickListener(StreamSelectionCallback AdsCallbackInstance, ArrayList arrayList, Media item, Dialog sourcesDialog, int type) {
        this.AdsCallbackInstance = AdsCallbackInstance;
        this.arrayList = arrayList;
        this.item = item;
        this.sourcesDialog = sourcesDialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Only type 0 hands the opener a video entry, item.getVideos().get(0); type 1 and every
        // other value pass controller.settings instead. Each branch calls get(0), so item must
        // have at least one video.
        if (type == 0) {
            AppUtils.openInVlc(AdsCallbackInstance.holder.callback.controller.context, ((QualityOption)arrayList.get(0)).url, item, item.getVideos().get(0));
        } else if (type == 1) {
            // looked up but not passed on
            item.getVideos().get(0);
            AppUtils.openInMxPlayer(AdsCallbackInstance.holder.callback.controller.context, ((QualityOption)arrayList.get(0)).url, item, AdsCallbackInstance.holder.callback.controller.settings);
        } else {
            // looked up but not passed on
            item.getVideos().get(0);
            AppUtils.openInWebCast(AdsCallbackInstance.holder.callback.controller.context, ((QualityOption)arrayList.get(0)).url, item, AdsCallbackInstance.holder.callback.controller.settings);
        }

        // Runs after whichever opener was chosen; if that opener throws, the dialog stays visible.
        sourcesDialog.hide();
    }

    public final StreamSelectionCallback AdsCallbackInstance;
    public final ArrayList arrayList;
    public final Media item;
    public final Dialog sourcesDialog;
    public final int type;
}
