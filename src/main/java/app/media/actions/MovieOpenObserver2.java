/*
 * Observer for a movie lookup. It opens the movie details screen with the received Media under the
 * "movie" extra, or shows the shared error message if the lookup fails. The subscription handle
 * and completion are ignored.
 */
package app.media.actions;

import android.content.Intent;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import helpers.ActivityHelper;
import kd.j_2;
import ld.b_2;

public class MovieOpenObserver2 implements j_2 {

    public final ConfigContainer2.ItemActions owner;

    public MovieOpenObserver2(ConfigContainer2.ItemActions owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object o) {
        // recibes tu objeto Media
        Media media = (Media) o;
        Intent intent = new Intent(owner.host.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        owner.host.context.startActivity(intent);
    }

    @Override
    public void a(@NotNull b_2 d) {
    }

    @Override
    public void onError(Throwable t) {
        ActivityHelper.showError(owner.host.context);
    }

    @Override
    public void onComplete() {
    }
}
