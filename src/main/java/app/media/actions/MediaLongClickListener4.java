/*
 * Shows a short toast with the media's title or name when a row is long-pressed; MediaListAdapter5
 * passes mode 0 for movies, 1 for series and 2 for anime.
 */
package app.media.actions;

import android.view.View;
import android.widget.Toast;

import com.torbetix.data.local.entity.Media;

public final class MediaLongClickListener4 implements View.OnLongClickListener {

	// 0 shows the title, anything else the name
	public final int mode;
	public final MediaListAdapter5.MediaViewHolder owner;
	public final Media media;

	public MediaLongClickListener4(MediaListAdapter5.MediaViewHolder owner, Media media, int mode){
		this.mode = mode;
		this.owner = owner;
		this.media = media;
	}

	@Override
	public boolean onLongClick(View v) {
		switch (mode) {
			case 0:
				// Adding "" turns a null title into the text "null" instead of passing null.
				Toast.makeText(owner.owner.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
				// Returning false reports the long press as not consumed.
				return false;
			case 1:
				Toast.makeText(owner.owner.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
				return false;
			default:
				Toast.makeText(owner.owner.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
				return false;
		}
	}

}
