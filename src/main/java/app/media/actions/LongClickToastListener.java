/*
 * Shows a short toast naming a media row on long click, using the context of the row holder's
 * outer adapter. Every branch returns false, which reports the long press as not consumed to the
 * view system.
 */
package app.media.actions;

import android.view.View;
import android.widget.Toast;

import com.torbetix.data.local.entity.Media;

public final class LongClickToastListener implements View.OnLongClickListener {
    // 0 shows the title, anything else the name
    public final int kind;
    public final MediaListAdapter4.MediaViewHolder adapter;
    public final Media media;

    public LongClickToastListener(MediaListAdapter4.MediaViewHolder adapter, Media media, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                // Concatenating with "" makes a null title show as the text null instead of
                // passing null to makeText.
                Toast.makeText(adapter.outer.context, media.getTitle() + "", Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                Toast.makeText(adapter.outer.context, media.getName() + "", Toast.LENGTH_SHORT).show();
                return false;
            // Kind 1 and every other value both show the name; only kind 0 shows the title.
            default:
                Toast.makeText(adapter.outer.context, media.getName() + "", Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
