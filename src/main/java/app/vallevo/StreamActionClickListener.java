/*
 * Opens the stream's first source in an external player picked by action, using the owner helper's
 * context and prefs, then hides the dialog. Action 0 uses openInMxPlayer, 1 uses openInWebCast and
 * any other value uses openInVlc.
 */
package app.vallevo;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.view.View;

import app.vallevo.InterstitialHelper.CastResumeHolder;
import com.torbetix.util.AppUtils;
import media.MediaItem2;

public final class StreamActionClickListener implements View.OnClickListener {
    public final int action;
    public final MediaItem2 stream;
    public final Dialog dialog;
    public final CastResumeHolder owner;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Every branch reads source 0, so the stream needs at least one source or get
                // throws before the dialog is hidden.
                AppUtils.openInMxPlayer(owner.helper.context, ((MediaSource) stream.getSources().get(0)).getUrl(), stream, owner.helper.prefs);
                dialog.hide();
                break;

            case 1:
                AppUtils.openInWebCast(owner.helper.context, ((MediaSource) stream.getSources().get(0)).getUrl(), stream, owner.helper.prefs);
                dialog.hide();
                break;

            // Any other action code, e.g. 2 or -1, ends here.
            default:
                AppUtils.openInVlc(owner.helper.context, ((MediaSource) stream.getSources().get(0)).getUrl(), stream, owner.helper.prefs);
                dialog.hide();
                break;
        }
    }

    public StreamActionClickListener(CastResumeHolder owner, MediaItem2 stream, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.stream = stream;
        this.dialog = dialog;
    }

}
