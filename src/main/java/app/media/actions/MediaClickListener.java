package app.media.actions;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.safedk.android.utils.Logger;

/**
 * Opens a details screen for an item of the genre list or the home media row. Kind 0 opens the movie screen, 1 the serie screen,
 * and any other value the anime screen. Each screen receives the media under the "movie" extra.
 */
public final class MediaClickListener implements View.OnClickListener
{
	public final Media media;

	public final RecyclerView.ViewHolder owner;

	public final int kind;

	
	public MediaClickListener(RecyclerView.ViewHolder v, Media m, int kind)
	{
		this.kind = kind;
		this.owner = v;
		this.media = m;
	}
	
	@Override
	public final void onClick(View view)
	{
		switch(kind)
		{
			case 0:
				Media m = media;
				RecyclerView.ViewHolder v = owner;
				Intent intent = new Intent(v.itemView.getContext(), MovieDetailsActivity.class);
				intent.putExtra("movie", m);
				Context localContext = v.itemView.getContext();
				safeStartActivity(localContext, intent);
				break;
			case 1:
				RecyclerView.ViewHolder v1 = owner;
				Media m1 = media;
				Intent intent1 = new Intent(v1.itemView.getContext(), ValleVoActivity.class);
				intent1.putExtra("movie", m1);
				Context localContext1 = v1.itemView.getContext();
				safeStartActivity(localContext1, intent1);
				break;
			default:
				Media m2 = media;
				RecyclerView.ViewHolder v2 = owner;
				Intent intent2 = new Intent(v2.itemView.getContext(), AnimeDetailsActivity.class);
				intent2.putExtra("movie", m2);
				Context localContext2 = v2.itemView.getContext();
				safeStartActivity(localContext2, intent2);
				break;
		}
	}

	/**
	 * Starts the activity through SafeDK's logged call; a null intent is ignored.
	 */
	public static void safeStartActivity(Context context, Intent intent) {
		// The log line is written before the null check, so it appears even when nothing starts. A
		// non-null intent needs a non-null context.
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}
}
