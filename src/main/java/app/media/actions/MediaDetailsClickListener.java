/*
 * Opens a details screen for a media item when its row is clicked. The code set at construction
 * selects the target: 0 for MovieDetailsActivity, 1 for ValleVoActivity and any other value for
 * AnimeDetailsActivity. Each branch builds an explicit Intent from the holder's outer adapter
 * context, attaches the Media and passes the Intent to the static startActivity helper.
 */
package app.media.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.safedk.android.utils.Logger;

public final class MediaDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final MediaListAdapter3.MediaViewHolder holder;
    public final Media media;

    public MediaDetailsClickListener(MediaListAdapter3.MediaViewHolder mediaViewHolder, Media media, int i) {
        this.type = i;
        this.holder = mediaViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; any other code, not just 2, opens the anime screen.
        switch (this.type) {
            case 0:
                MediaListAdapter3.MediaViewHolder mediaViewHolder = this.holder;
                Media media = this.media;
                Intent intent = new Intent(mediaViewHolder.outer.context, MovieDetailsActivity.class);
                // Every branch stores the media under the same extra key, "movie", whatever the
                // target screen.
                intent.putExtra("movie", media);
                MediaDetailsClickListener.startActivity(mediaViewHolder.outer.context, intent);
                return;
            case 1:
                MediaListAdapter3.MediaViewHolder mediaViewHolder2 = this.holder;
                Media media2 = this.media;
                Intent intent2 = new Intent(mediaViewHolder2.outer.context, ValleVoActivity.class);
                intent2.putExtra("movie", media2);
                MediaDetailsClickListener.startActivity(mediaViewHolder2.outer.context, intent2);
                return;
            default:
                MediaListAdapter3.MediaViewHolder mediaViewHolder3 = this.holder;
                Media media3 = this.media;
                Intent intent3 = new Intent(mediaViewHolder3.outer.context, AnimeDetailsActivity.class);
                intent3.putExtra("movie", media3);
                MediaDetailsClickListener.startActivity(mediaViewHolder3.outer.context, intent3);
                return;
        }
    }

    /**
     * Logs the call first, then starts the Intent on the given context.
     */
    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // onClick always passes a newly built Intent, so this early return only affects other
        // callers that pass null.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
