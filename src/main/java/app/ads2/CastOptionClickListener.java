/*
 * Handles a click on one player option in the stream dialog. Kind 0 passes playback to the
 * AdManagerCallback reached through the QualityPickerCallback owner. Kind 1 opens VLC, kind 2
 * opens MX Player, and any other kind opens a web cast. Each branch hides the dialog afterwards.
 * The context and app config for the external players come from that callback's adManager.
 */
package app.ads2;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.view.View;

import java.util.ArrayList;

import quality.QualityOption;
import media.MediaItem2;

import com.torbetix.util.AppUtils;

public final class CastOptionClickListener
implements View.OnClickListener {
    public final int kind;
    public final QualityPickerCallback owner;
    public final MediaItem2 media;
    /**
     * Holds QualityOption elements and is cast on each read; position indexes into it for the
     * external players.
     */
    public final ArrayList qualities;
    public final int position;
    public final Dialog dialog;

    /**
     * Always sets kind 0, which is in-app playback. QualityPickerCallback uses this constructor
     * for its easyPlex option.
     */
    public CastOptionClickListener(QualityPickerCallback qualityPickerCallback, MediaItem2 mediaItem2, int n, ArrayList arrayList, Dialog dialog) {
        this.kind = 0;
        this.owner = qualityPickerCallback;
        this.media = mediaItem2;
        this.position = n;
        this.qualities = arrayList;
        this.dialog = dialog;
    }

    /**
     * Lets the caller choose the kind. Values other than 0, 1 and 2 fall to the web cast branch.
     */
    public CastOptionClickListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, int n, MediaItem2 mediaItem2, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = qualityPickerCallback;
        this.qualities = arrayList;
        this.position = n;
        this.media = mediaItem2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            default: {
                // The external player branches use the quality at position, so position must be a
                // valid index into qualities.
                AppUtils.openInWebCast(this.owner.owner.adManager.context, ((QualityOption) this.qualities.get(this.position)).url, this.media, this.owner.owner.adManager.appConfig);
                this.dialog.hide();
                break;
            }
            case 2: {
                AppUtils.openInMxPlayer(this.owner.owner.adManager.context, ((QualityOption) this.qualities.get(this.position)).url, this.media, this.owner.owner.adManager.appConfig);
                this.dialog.hide();
                break;
            }
            case 1: {
                AppUtils.openInVlc(this.owner.owner.adManager.context, ((QualityOption) this.qualities.get(this.position)).url, this.media, this.owner.owner.adManager.appConfig);
                this.dialog.hide();
                break;
            }
            case 0: {
                // This branch takes the URL from the first quality, while the MediaSource passed
                // with it comes from position in the media's sources.
                this.owner.owner.playStream(this.media, this.position, ((QualityOption) this.qualities.get(0)).url, (MediaSource) this.media.getSources().get(this.position));
                this.dialog.hide();
            }
        }
    }
}
