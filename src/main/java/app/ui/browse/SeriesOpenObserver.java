/*
 * Opens the ValleVoActivity screen for a delivered item: onNext casts it to Media, puts it under
 * the "movie" extra and starts the activity from the MoviesAdapter's context. onError shows the
 * not-found toast on that context, and the other two callbacks are empty.
 */
package app.ui.browse;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.safedk.android.utils.Logger;

import org.jetbrains.annotations.NotNull;

public class SeriesOpenObserver implements kd.j_2 {

    public final MoviesAdapter.MovieViewHolder viewHolder;

    public SeriesOpenObserver(MoviesAdapter.MovieViewHolder viewHolder) {
        this.viewHolder = viewHolder;

    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // A value of any other type makes this cast throw ClassCastException.
        final Media mediaa = (Media) o;
        final Intent intent = new Intent(viewHolder.adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", mediaa);
        safedkStartActivity(viewHolder.adapter.context, intent);
    }

    // Starts the activity after logging the call for SafeDK; a null intent is ignored.
    public static void safedkStartActivity(Context context, Intent intent) {
        // Logging happens before the null check, so the message is written even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(viewHolder.adapter.context,viewHolder.adapter.context.getString(R.string.not_found_series),Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onComplete() {

    }
}
