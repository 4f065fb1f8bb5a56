/*
 * Loads a genre list into the player's genresSpinner, restores the selection at player.retryCount,
 * then attaches a SecondaryGenreSelectedListener built around this observer. It uses the same
 * spinner as the primary genre observer, so whichever delivers last sets the items and the
 * listener. An empty list shows the genres_lists_empty toast; errors do nothing.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.torbetix.R;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SecondaryGenreObserver implements kd.j_2 {

    public final EasyPlexMainPlayer player;

    public SecondaryGenreObserver(EasyPlexMainPlayer player) {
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
            player.binding.genresSpinner.setItem(genre);
            player.binding.genresSpinner
                    .setSelection(player.retryCount);

            player.binding.genresSpinner
                    .setOnItemSelectedListener(new com.torbetix.ui.player.activities.SecondaryGenreSelectedListener(this));

        } else
            Toast.makeText(player, R.string.genres_lists_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
