package app.ui.browse;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

/**
 * Opens a details screen with the Media that a favourites row's details request delivers, under
 * the "movie" extra, as AnimeOpenObserver and SeriesOpenObserver do; a failed request shows the
 * not-found toast. Each row's observer names its screen.
 */
class DetailsOpenObserver implements kd.j_2<Media> {
    final Context context;
    final Class<?> screen;

    DetailsOpenObserver(Context context, Class<?> screen) {
        this.context = context;
        this.screen = screen;
    }

    @Override
    public void a(ld.b_2 disposable) {
    }

    @Override
    public void onNext(Media media) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        AnimeOpenObserver.safedkStartActivity(context, intent);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(context, context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
