/*
 * Handles a dialog button that starts playback of one media source. It serves one of two owners,
 * an AdManagerCallback or a CastResumeHolder. The constructor that is used fixes the kind, and
 * onClick casts the owner back to the matching type. It then calls playStream with the source's
 * link and source, and hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.view.View;

import media.MediaItem2;
import app.vallevo.InterstitialHelper;

public final class DialogButtonClickListener
implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because two unrelated owner types share this class. kind records which type
     * it is so the cast in onClick matches.
     */
    public final Object owner;
    public final MediaItem2 media;
    public final int position;
    /**
     * Index into media.getSources() that supplies both the link and the source object. position
     * only travels along to playStream.
     */
    public final int qualityIndex;
    public final Dialog dialog;

    public DialogButtonClickListener(AdManager2.AdManagerCallback adManagerCallback, MediaItem2 mediaItem2, int n, int n2, Dialog dialog) {
        this.kind = 0;
        this.owner = adManagerCallback;
        this.media = mediaItem2;
        this.position = n;
        this.qualityIndex = n2;
        this.dialog = dialog;
    }

    /**
     * Kind 1 is set only here. Since the constructors produce only 0 or 1, the default branch in
     * onClick always handles a CastResumeHolder owner.
     */
    public DialogButtonClickListener(InterstitialHelper.CastResumeHolder castResumeHolder, MediaItem2 mediaItem2, int n, int n2, Dialog dialog) {
        this.kind = 1;
        this.owner = castResumeHolder;
        this.media = mediaItem2;
        this.position = n;
        this.qualityIndex = n2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            // The source lookup is the same as in the kind 0 branch; only the receiver of
            // playStream differs.
            default: {
                int marker = InterstitialHelper.CastResumeHolder.initMarker;
                ((InterstitialHelper.CastResumeHolder) this.owner).playStream(this.media, this.position, ((MediaSource) this.media.getSources().get(this.qualityIndex)).getLink(), (MediaSource) this.media.getSources().get(this.qualityIndex));
                this.dialog.hide();
                break;
            }
            // The link and the MediaSource both come from qualityIndex, and position is only
            // passed through. A qualityIndex outside the source list throws.
            case 0: {
                ((AdManager2.AdManagerCallback) this.owner).playStream(this.media, this.position, ((MediaSource) this.media.getSources().get(this.qualityIndex)).getLink(), (MediaSource) this.media.getSources().get(this.qualityIndex));
                this.dialog.hide();
            }
        }
    }
}
