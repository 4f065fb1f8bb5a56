/*
 * Click handler for an external player row that opens a chosen quality. The URL comes from
 * arrayList at index, while the video entry is always the first of item's videos. type picks the
 * AppUtils opener, and the dialog is hidden after it returns.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;

public final class StreamOptionClickListener implements View.OnClickListener {
    public StreamOptionClickListener(StreamSelectionCallback AdsCallbackInstance, ArrayList arrayList, int index, Media item, Dialog sourcesDialog, int type) {
        this.AdsCallbackInstance = AdsCallbackInstance;
        this.arrayList = arrayList;
        this.index = index;
        this.item = item;
        this.sourcesDialog = sourcesDialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // With index 1 the opener gets ((QualityOption) arrayList.get(1)).url. An index past the
        // list throws IndexOutOfBoundsException before the dialog is hidden. Only type 0 passes a
        // video entry; type 1 and any other value pass controller.settings instead.
        if (type == 0) {
            AppUtils.openInVlc(AdsCallbackInstance.holder.callback.controller.context, ((QualityOption)arrayList.get(index)).url, item, item.getVideos().get(0));
        } else if (type == 1) {
            // looked up but not passed on
            item.getVideos().get(0);
            AppUtils.openInMxPlayer(AdsCallbackInstance.holder.callback.controller.context, ((QualityOption)arrayList.get(index)).url, item, AdsCallbackInstance.holder.callback.controller.settings);
        } else {
            // looked up but not passed on
            item.getVideos().get(0);
            AppUtils.openInWebCast(AdsCallbackInstance.holder.callback.controller.context, ((QualityOption)arrayList.get(index)).url, item, AdsCallbackInstance.holder.callback.controller.settings);
        }

        // Reached after every branch, so the picker closes only once the opener returns without
        // throwing.
        sourcesDialog.hide();
    }

    public final StreamSelectionCallback AdsCallbackInstance;
    public final ArrayList arrayList;
    public final int index;
    public final Media item;
    public final Dialog sourcesDialog;
    public final int type;
}
