/*
 * On a long press over a MediaListAdapter3 item, shows a short toast with the media title for kind
 * 0 and the media name for any other kind, using the adapter's context. Appending an empty string
 * makes a null value show as "null". Returning false reports the long click as not consumed.
 */
package app.media.actions;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.torbetix.data.local.entity.Media;

public final class MediaLongClickHandler implements View.OnLongClickListener
{
	public final MediaListAdapter3.MediaViewHolder owner;
	public final Media media;
	public final int kind;
	
	public MediaLongClickHandler(MediaListAdapter3.MediaViewHolder p, Media m, int i)
	{
		this.kind = i;
		this.owner = p;
		this.media = m;
	}
	
	@Override
	public final boolean onLongClick(View view)
	{
		switch(kind)
		{
			case 0:
				MediaListAdapter3.MediaViewHolder holder = owner;
				Context b = holder.outer.context;
				String title = media.getTitle() + "";
				Toast.makeText(b, title, Toast.LENGTH_SHORT).show();
				break;
			case 1:
				MediaListAdapter3.MediaViewHolder v = owner;
				Context app = v.outer.context;
				String name = media.getName() + "";
				Toast.makeText(app, name, Toast.LENGTH_SHORT).show();
				break;
			default:
				holder = owner;
				b = holder.outer.context;
				name = media.getName() + "";
				Toast.makeText(b, name, Toast.LENGTH_SHORT).show();
				break;
		}
		
		return false;
	}
}
