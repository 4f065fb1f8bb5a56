/*
 * Shows a short toast with an identifier of the long-pressed item. The constructor used sets kind,
 * which picks both the context source and the id shown: the media id for a genre list item, the
 * secondary id for a media card, and the history id for a settings dialog entry.
 */
package app.media.actions;

import android.view.View;
import android.widget.Toast;

import app.playback.listeners.SettingsDialogs;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;

public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public LongClickListener(GenreListAdapter target,
                             Media item) {
        kind = 0;
        this.target = target;
        this.item = item;
    }

    public LongClickListener(MediaCardAdapter.MediaCardViewHolder target,
                             Media item) {
        kind = 1;
        this.target = target;
        this.item = item;
    }

    public LongClickListener(SettingsDialogs.SettingsDialogListener target, History item) {
        kind = 2;
        this.target = target;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0: {
                GenreListAdapter target = (GenreListAdapter) this.target;
                Media item = (Media) this.item;
                // Concatenating with "" turns the id into a String, so the text overload of
                // makeText is used whatever the id's type.
                Toast.makeText(target.context, "" + item.getMediaId(), Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed, so a click listener on the
                // same view may still fire.
                return false;
            }
            case 1: {
                MediaCardAdapter.MediaCardViewHolder target = (MediaCardAdapter.MediaCardViewHolder) this.target;
                Media item = (Media) this.item;
                Toast.makeText(target.outer.context, "" + item.getSecondaryId(), Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                SettingsDialogs.SettingsDialogListener target = (SettingsDialogs.SettingsDialogListener) this.target;
                History item = (History) this.item;
                Toast.makeText(target.outer.context, "" + item.getId(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
