/*
 * Shows a short toast naming a media item on long press: kind 0 shows the title, and any other
 * kind shows the name.
 */
package app.media.actions;

import android.view.View;
import android.widget.Toast;

import com.torbetix.data.local.entity.Media;

public final class MediaLongClickListener3 implements View.OnLongClickListener {
    public final int kind;
    public final MediaAdapter2.MediaViewHolder host;
    public final Media media;

    public MediaLongClickListener3(MediaAdapter2.MediaViewHolder mediaViewHolder, Media media2, int i) {
        this.kind = i;
        this.host = mediaViewHolder;
        this.media = media2;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                // Prefixing "" makes a null title print as "null" instead of failing; duration 0
                // is Toast.LENGTH_SHORT.
                Toast.makeText(this.host.adapter.context, "" + this.media.getTitle(), 0).show();
                // Returning false leaves the long click unconsumed, so other handling on the view
                // can still run.
                return false;
            case 1:
                Toast.makeText(this.host.adapter.context, "" + this.media.getName(), 0).show();
                return false;
            default:
                Toast.makeText(this.host.adapter.context, "" + this.media.getName(), 0).show();
                return false;
        }
    }
}
