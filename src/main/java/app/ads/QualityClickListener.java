package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import quality.QualityOption;
import media.MediaItem2;

/**
 * The clicked row i indexes qualities, so that list must be in the same order as the dialog
 * labels. sourceIndex picks the video separately.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback owner;
    public final MediaItem2 item;
    public final ArrayList qualities;
    public final int position;
    public final int sourceIndex;

    public QualityClickListener(QualitySelectionCallback owner, MediaItem2 item, ArrayList qualities, int position, int sourceIndex) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.position = position;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectionCallback owner = this.owner;

        MediaItem2 item = this.item;

        ArrayList qualities = this.qualities;

        int position = this.position;

        int sourceIndex = this.sourceIndex;

        // The video picked in the server dialog, as in the callback's direct path.
        owner.owner.startPlayback(item, ((QualityOption) qualities.get(i)).url, position, item.getVideos().get(sourceIndex));
    }
}
