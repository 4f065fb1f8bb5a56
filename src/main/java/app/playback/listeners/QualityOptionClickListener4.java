/*
 * Click handler for one external player row in the picker built by CastQualityCallback. The URL
 * always comes from the first quality in arrayList, while index selects which of item's videos is
 * read. type picks the AppUtils opener, and the dialog is hidden after the opener returns.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;

public final class QualityOptionClickListener4 implements View.OnClickListener {
    public QualityOptionClickListener4(CastQualityCallback AdsCallbackInstance, ArrayList arrayList, Media item, int index, Dialog sourcesDialog, int type) {
        this.AdsCallbackInstance = AdsCallbackInstance;
        this.arrayList = arrayList;
        this.item = item;
        this.index = index;
        this.sourcesDialog = sourcesDialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Only type 0 passes the indexed video to the opener; with index 2 it passes
        // item.getVideos().get(2). The other branches still evaluate get(index), so an index
        // beyond the video list throws before any opener runs.
        if (type == 0) {
            AppUtils.openInVlc(AdsCallbackInstance.holder.callback.controller.context, ((QualityOption)arrayList.get(0)).url, item, item.getVideos().get(index));
        } else if (type == 1) {
            // looked up but not passed on
            item.getVideos().get(index);
            AppUtils.openInMxPlayer(AdsCallbackInstance.holder.callback.controller.context, ((QualityOption)arrayList.get(0)).url, item, AdsCallbackInstance.holder.callback.controller.settings);
        } else {
            // looked up but not passed on
            item.getVideos().get(index);
            AppUtils.openInWebCast(AdsCallbackInstance.holder.callback.controller.context, ((QualityOption)arrayList.get(0)).url, item, AdsCallbackInstance.holder.callback.controller.settings);
        }

        // Reached after every branch, so the picker closes only when the selected opener returns
        // normally.
        sourcesDialog.hide();
    }

    public final CastQualityCallback AdsCallbackInstance;
    public final ArrayList arrayList;
    public final Media item;
    public final int index;
    public final Dialog sourcesDialog;
    public final int type;
}
