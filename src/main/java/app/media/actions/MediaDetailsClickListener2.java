/*
 * Opens a details screen when a media row is tapped, choosing the activity by the kind given at
 * construction. Each branch builds an explicit intent against the adapter's context and puts the
 * media under the "movie" extra. It then launches the intent through the local start helper, which
 * logs before starting.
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

public final class MediaDetailsClickListener2 implements View.OnClickListener {
    public final int kind;
    public final MediaAdapter2.MediaViewHolder host;
    public final Media media;

    public MediaDetailsClickListener2(MediaAdapter2.MediaViewHolder mediaViewHolder, Media media2, int i) {
        this.kind = i;
        this.host = mediaViewHolder;
        this.media = media2;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 opens MovieDetailsActivity, 1 opens ValleVoActivity, and any other value, such as
        // 2 or -1, opens AnimeDetailsActivity.
        switch (this.kind) {
            case 0: {
                Intent intent = new Intent(this.host.adapter.context, MovieDetailsActivity.class);
                // All three screens get the item under the same key, so each reads "movie"
                // whatever the media type.
                intent.putExtra("movie", this.media);
                safeStartActivity(this.host.adapter.context, intent);
                return;
            }
            case 1: {
                Intent intent = new Intent(this.host.adapter.context, ValleVoActivity.class);
                intent.putExtra("movie", this.media);
                safeStartActivity(this.host.adapter.context, intent);
                return;
            }
            default: {
                Intent intent = new Intent(this.host.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", this.media);
                safeStartActivity(this.host.adapter.context, intent);
                return;
            }
        }
    }

    // Logs the call and skips a null intent.
    public static void safeStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so a null intent is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
