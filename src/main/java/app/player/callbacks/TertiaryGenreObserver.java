/*
 * Fills movieGenresSpinner with a fetched genre list, unlike the other two genre observers, which
 * use genresSpinner. It selects the entry at player.retryCount and attaches a
 * TertiaryGenreSelectedListener that wraps this observer. An empty list shows the
 * genres_list_is_empty toast and leaves the spinner as it was; errors and completion are ignored.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.torbetix.R;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TertiaryGenreObserver implements kd.j_2 {

    public final EasyPlexMainPlayer player;

    public TertiaryGenreObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(@NotNull ld.b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        GenresByID genresByID = (GenresByID) o;
        List<Genre> genre = genresByID.getGenres();
        if (!genre.isEmpty()) {
            player.binding.movieGenresSpinner.setItem(genre);
            player.binding.movieGenresSpinner
                    .setSelection(player.retryCount);
            player.binding.movieGenresSpinner
                    .setOnItemSelectedListener(new com.torbetix.ui.player.activities.TertiaryGenreSelectedListener(this));
        }
         else
            Toast.makeText(player,
                    player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
