/*
 * Opens a details screen for one media row when the row is clicked. The row holder supplies the
 * context through its outer adapter, and kind picks the target activity. In every case the media
 * item travels in the "movie" extra, so each target must read that key. The launch goes through a
 * static helper that logs the call before starting the activity.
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

public final class DetailsClickListener2 implements View.OnClickListener {
    // 0 opens movie details, 1 serie details, anything else anime details
    public final int kind;
    public final MediaListAdapter4.MediaViewHolder adapter;
    public final Media media;

    public DetailsClickListener2(MediaListAdapter4.MediaViewHolder adapter, Media media, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent(adapter.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                startActivitySafely(adapter.outer.context, intent);
                return;
            }
            // Kind 1 goes to ValleVoActivity.
            case 1: {
                Intent intent = new Intent(adapter.outer.context, ValleVoActivity.class);
                intent.putExtra("movie", media);
                startActivitySafely(adapter.outer.context, intent);
                return;
            }
            // Kind 2 or any other value ends here, so an unknown kind opens anime details rather
            // than failing.
            default: {
                Intent intent = new Intent(adapter.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                startActivitySafely(adapter.outer.context, intent);
                return;
            }
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped after the log line; onClick never passes null, since each
        // branch builds its own intent.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
