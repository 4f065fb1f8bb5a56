package app.media.actions;

import android.content.Context;
import android.content.Intent;

import helpers.ActivityHelper;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.safedk.android.utils.Logger;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the details screen for the emitted Media. The screen starts from the context of the
 * featured card's adapter.
 */
public class MovieOpenObserver implements kd.j_2 {
    public final FeaturedAdapter.FeaturedViewHolder parent;

    public MovieOpenObserver(FeaturedAdapter.FeaturedViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {

    }

    @Override
    public void onNext(Object o) {
        // The emitted item must be a Media; any other type throws ClassCastException here.
        Media media = (Media) o;
        Intent intent = new Intent(parent.host.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        safedkStartActivity(parent.host.context, intent);

    }

    @Override
    public void onError(Throwable e) {
        // A failed lookup shows an error instead of opening the screen.
        ActivityHelper.showError(parent.host.context);
    }

    @Override
    public void onComplete() {

    }

    // Logs the call for SafeDK and starts the activity unless the intent is missing.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
