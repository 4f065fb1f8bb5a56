/*
 * Click handler that plays one chosen quality from a sources list and then hides the dialog it is
 * attached to. Three constructors accept three different owning callbacks and record which one in
 * type. onClick uses type to cast the untyped owner and item back and to call the matching
 * AdsCallback.playMedia overload with the URL at sources.get(q).
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;

import java.util.ArrayList;

import app.playback.listeners.AdsController.AdsCallback;
import plans.PlansResponse;
import quality.QualityOption;

public final class HistoryActionClickListener implements View.OnClickListener {
    /**
     * The owner is a QualitySelectionCallback and the item a PlansResponse; type 1 makes onClick
     * reach the callback through outer.
     */
    public HistoryActionClickListener(QualitySelectionCallback AdsCallbackInstance, PlansResponse plan, History history, int index, ArrayList sources, int q, Dialog sourcesDialog) {
        type = 1;
        this.AdsCallbackInstance = AdsCallbackInstance;
        this.item = plan;
        this.history = history;
        this.index = index;
        this.sources = sources;
        this.q = q;
        this.sourcesDialog = sourcesDialog;

}
    /**
     * Same shape as the type 1 constructor, but the owner is a QualityPickerCallback, reached
     * through parent in onClick.
     */
    public HistoryActionClickListener(QualityPickerCallback AdsCallbackInstance, PlansResponse plan, History history, int index, ArrayList sources, int q, Dialog sourcesDialog) {
        type = 2;
        this.AdsCallbackInstance = AdsCallbackInstance;
        this.item = plan;
        this.history = history;
        this.index = index;
        this.sources = sources;
        this.q = q;
        this.sourcesDialog = sourcesDialog;

    }

    /**
     * Only this constructor takes a Media item and lists index before history; type 0 routes
     * onClick to the Media overload of playMedia.
     */
    public HistoryActionClickListener(CastQualityCallback AdsCallbackInstance, Media media, int index, History history, ArrayList sources, int q, Dialog sourcesDialog) {
        type = 0;
        this.AdsCallbackInstance = AdsCallbackInstance;
        this.item = media;
        this.index = index;
        this.history = history;
        this.sources = sources;
        this.q = q;
        this.sourcesDialog = sourcesDialog;

    }

    @Override
    public void onClick(View v) {
        // Any type other than 0 or 1 falls to the QualityPickerCallback branch. Each branch plays
        // first and hides afterwards. Elements of sources must be QualityOption and q a valid
        // index, or the cast or get throws before the dialog is hidden.
        if (type == 0) {
            AdsCallback.playMedia(((CastQualityCallback)AdsCallbackInstance).holder.callback, (Media)item, index, history, ((QualityOption)sources.get(q)).url);
            sourcesDialog.hide();
        } else if (type == 1) {
            AdsCallback.playMedia(((QualitySelectionCallback)AdsCallbackInstance).outer.callback, (PlansResponse)item, history, index, ((QualityOption)sources.get(q)).url);
            sourcesDialog.hide();
        } else {
            AdsCallback.playMedia(((QualityPickerCallback)AdsCallbackInstance).parent.callback, (PlansResponse)item, history, index, ((QualityOption)sources.get(q)).url);
            sourcesDialog.hide();
        }
    }

    /**
     * Fixed by the constructor chosen; it must match the runtime class of AdsCallbackInstance, or
     * the casts in onClick throw ClassCastException.
     */
    public final int type;
    public final Object AdsCallbackInstance;
    /**
     * Holds a Media when type is 0 and a PlansResponse otherwise.
     */
    public final Object item;
    public final History history;
    public final int index;
    public final ArrayList sources;
    public final int q;
    public final Dialog sourcesDialog;
}
