/*
 * Long-click handler for a search result that shows a short toast with the item's label. Types 0
 * and 1 show getName(), and any other type shows getTitle(). Every case returns false, so the long
 * click is not reported as consumed.
 */
package app.media.actions;

import android.view.View;
import android.widget.Toast;

import com.torbetix.data.local.entity.Media;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final app.media.listeners.SearchAdapter.MediaListViewHolder cb;
    public final Media media;

    public ItemLongClickListener(app.media.listeners.SearchAdapter.MediaListViewHolder cb, Media m, int type) {
        this.type = type;
        this.cb = cb ;
        this.media = m ;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (type) {
            case 0:
                // Appending "" turns a null name into the text "null" instead of passing null to
                // makeText.
                Toast.makeText(cb.host.context, media.getName() + "", Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                Toast.makeText(cb.host.context, media.getName() + "", Toast.LENGTH_SHORT).show();
                return false;
            default:
                Toast.makeText(cb.host.context, media.getTitle() + "", Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
