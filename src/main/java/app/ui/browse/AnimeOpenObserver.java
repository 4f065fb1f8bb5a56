/*
 * Turns a delivered item into navigation: onNext casts it to Media and starts AnimeDetailsActivity
 * with it under the "movie" extra, using the context of the adapter that owns the held view
 * holder. onError shows a short not-found toast on that same context, and the other two callbacks
 * do nothing.
 */
package app.ui.browse;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.safedk.android.utils.Logger;

import org.jetbrains.annotations.NotNull;

public class AnimeOpenObserver implements kd.j_2 {

    public final MediaAdapter.MediaViewHolder holder;

    public AnimeOpenObserver(MediaAdapter.MediaViewHolder holder) {
        this.holder = holder;

    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Any value that is not a Media makes this cast throw ClassCastException.
        final Media mediaa = (Media) o;
        final Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", mediaa);
        safedkStartActivity(holder.adapter.context, intent);
    }

    // Starts the activity after logging the call for SafeDK; a null intent is ignored.
    public static void safedkStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context,holder.adapter.context.getString(R.string.not_found_series),Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onComplete() {

    }
}
