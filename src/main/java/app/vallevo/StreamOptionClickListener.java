package app.vallevo;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.view.View;

import app.vallevo.InterstitialHelper.CastResumeHolder;
import com.torbetix.util.AppUtils;
import media.MediaItem2;

/**
 * Row handler for one stream's option sheet. Action 0 plays in the app, 1 to 3 send source index
 * to an external target, and any other value goes to openInDownload.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final int action;
    public final MediaItem2 stream;
    public final Dialog dialog;
    public final int index;
    public final CastResumeHolder owner;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // This case takes the url and source from the entry at index, which is passed on
                // unchanged.
                owner.openStream(stream, index, ((MediaSource) stream.getSources().get(index)).getUrl(), (MediaSource) stream.getSources().get(index));
                dialog.hide();
                return;

            case 1:
                AppUtils.openInMxPlayer(owner.helper.context, ((MediaSource) stream.getSources().get(index)).getUrl(), stream, owner.helper.prefs);
                dialog.hide();
                return;

            case 2:
                AppUtils.openInWebCast(owner.helper.context, ((MediaSource) stream.getSources().get(index)).getUrl(), stream, owner.helper.prefs);
                dialog.hide();
                return;

            case 3:
                AppUtils.openInVlc(owner.helper.context, ((MediaSource) stream.getSources().get(index)).getUrl(), stream, owner.helper.prefs);
                dialog.hide();
                return;

            default:
                owner.openInDownload(stream, index);
                // Only this path (the play sheet's Play) dismisses the dialog. The other paths hide it, so the
                // same dialog can be shown again.
                dialog.dismiss();
                return;
        }
    }

    public StreamOptionClickListener(CastResumeHolder owner, MediaItem2 stream, int index, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.stream = stream;
        this.index = index;
        this.dialog = dialog;
    }

}
