/*
 * Opens the details of a media item when its view is clicked, choosing the path from the item's
 * type string. Kind 0 first fetches the details from the media or anime repository and passes the
 * result to a callback chosen by type. Any other kind starts the matching details activity
 * directly, with the media attached as the "movie" extra.
 */
package app.media.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.safedk.android.utils.Logger;

import helpers.ActivityHelper;

public final class MediaOpenClickListener implements View.OnClickListener {
   /**
    * 0 fetches the details before going further; any other value starts an activity right away.
    */
   public final int kind;
   public final SearchAdapter.MediaListViewHolder holder;
   public final Media media;

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch(this.kind) {
            case 0:
                // Loads the details for the media type, then hands them to the matching callback
                String type = this.media.getType();
                // The switch compares exact, case-sensitive strings, and a null type throws
                // NullPointerException here. For example, "movie" in lower case reaches the
                // default branch and shows an error.
                switch(type) {
                    case "Movie":
                        // Movie and Streaming requests pass the settings' apiKey; Anime and
                        // Serie requests pass only the id.
                        this.holder.dialogState.mediaRepository.getMovieDetails(this.media.getId(), this.holder.dialogState.settings.getSettings().apiKey).g(be.a_2.b).d(jd.b_2.a()).b(new GenreItemClickListener(this.holder));
                        break;
                    case "Anime":
                        this.holder.dialogState.animeRepository.getAnimeDetails(this.media.getId()).g(be.a_2.b).d(jd.b_2.a()).b(new AnimeDetailsCallback(this.holder));
                        break;
                    case "Streaming":
                        this.holder.dialogState.mediaRepository.getStreamingDetails(this.media.getId(), this.holder.dialogState.settings.getSettings().apiKey).g(be.a_2.b).d(jd.b_2.a()).b(new StreamingDetailsCallback(this.holder));
                        break;
                    case "Serie":
                        // The "Serie" result is passed to an AdsController built on the same
                        // holder.
                        this.holder.dialogState.mediaRepository.getValleVo(this.media.getId()).g(be.a_2.b).d(jd.b_2.a()).b(new AdsController(this.holder));
                        break;
                    default:
                        // Only this path reports an unknown type; the direct-open path below does
                        // nothing for one.
                        ActivityHelper.showError(this.holder.dialogState.context);
                }
                break;
            default:
                // Calling equals on the constant means a null type matches no branch instead of
                // throwing, so nothing opens.
                if("Anime".equals(this.media.getType())) {
                    intent = new Intent(this.holder.dialogState.context, AnimeDetailsActivity.class);
                    // putExtra accepts the media only because Media is Serializable or Parcelable.
                    // Each of the four branches uses the same "movie" key.
                    intent.putExtra("movie", this.media);
                    safeStartActivity(this.holder.dialogState.context, intent);
                } else if("Streaming".equals(this.media.getType())) {
                    intent = new Intent(this.holder.dialogState.context, StreamingetailsActivity.class);
                    intent.putExtra("movie", this.media);
                    safeStartActivity(this.holder.dialogState.context, intent);
                } else if("Movie".equals(this.media.getType())) {
                    intent = new Intent(this.holder.dialogState.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", this.media);
                    safeStartActivity(this.holder.dialogState.context, intent);
                } else if("Serie".equals(this.media.getType())) {
                    intent = new Intent(this.holder.dialogState.context, ValleVoActivity.class);
                    intent.putExtra("movie", this.media);
                    safeStartActivity(this.holder.dialogState.context, intent);
                }
        }

    }

    /**
     * The holder and media are stored without checks, so a null media fails on the first click.
     */
    public MediaOpenClickListener(SearchAdapter.MediaListViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    // Logs the call through SafeDK, then starts the activity; a null intent is ignored
    public static void safeStartActivity(Context context, Intent intent) {
        // The debug line is written before the null check, so it is logged even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
