/*
 * Shows a short toast naming the media on a long press: mode 0 uses the original name and every
 * other mode uses the title.
 */
package app.media.actions;

import android.view.View;
import android.widget.Toast;

import com.torbetix.data.local.entity.Media;

public final class MediaLongClickListener2 implements View.OnLongClickListener {
    public final int mode;
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public MediaLongClickListener2(MediaAdapter.MediaViewHolder owner, Media media, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        switch(this.mode) {
            case 0: {
                MediaAdapter.MediaViewHolder holder = this.owner;
                // The "" + concatenation turns a null name into the text null instead of throwing;
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(holder.outer.context, "" + this.media.getOriginalName(), 0).show();
                // Returning false reports the long click as not consumed, as all three branches
                // do.
                return false;
            }
            case 1: {
                MediaAdapter.MediaViewHolder holder = this.owner;
                Toast.makeText(holder.outer.context, "" + this.media.getTitle(), 0).show();
                return false;
            }
            default: {
                MediaAdapter.MediaViewHolder holder = this.owner;
                Toast.makeText(holder.outer.context, "" + this.media.getTitle(), 0).show();
                return false;
            }
        }
    }
}
