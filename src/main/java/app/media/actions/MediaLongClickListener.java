package app.media.actions;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.torbetix.data.local.entity.Media;

/**
 * A long press on an item of the genre list or the home media row shows the media title for kind 0 and its name otherwise.
 * StringBuilder appends a null value as the text "null".
 */
public final class MediaLongClickListener implements View.OnLongClickListener
{
	public final Media media;
	public final RecyclerView.ViewHolder owner;
	public final int kind;
	
	public MediaLongClickListener(RecyclerView.ViewHolder param, Media media, int kind)
	{
		this.kind = kind;
		owner = param;
		this.media = media;
	}
	
	@Override
	public final boolean onLongClick(View view)
	{
		Context localContext;
		StringBuilder sb;
		String str;
		switch(kind)
		{
			case 0:
				RecyclerView.ViewHolder ack = owner;
				localContext = ack.itemView.getContext();
				sb = new StringBuilder();
				str = "";
				sb.append(str);
				Media current = media;
				sb.append(current.getTitle());
				str = sb.toString();
				Toast.makeText(localContext, str, Toast.LENGTH_SHORT).show();
				break;
			case 1:
				RecyclerView.ViewHolder v = owner;
				localContext = v.itemView.getContext();
				sb = new StringBuilder();
				str = "";
				sb.append(str);
				Media hyh = media;
				sb.append(hyh.getName());
				str = sb.toString();
				Toast.makeText(localContext, str, Toast.LENGTH_SHORT).show();
				break;
			default:
				ack = owner;
				localContext = ack.itemView.getContext();
				sb = new StringBuilder();
				str = "";
				sb.append(str);
				current = media;
				sb.append(current.getName());
				str = sb.toString();
				Toast.makeText(localContext, str, Toast.LENGTH_SHORT).show();
				break;
		}
		// False leaves the long press unconsumed, so the view's click handling still applies.
		return false;
	}
}
