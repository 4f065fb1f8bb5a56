/*
 * Performs one database write on a single Animes entity through the view model's
 * animeRepository.animeDao: type 0 inserts it and any other type deletes it. run calls the DAO
 * directly, with no thread hand-off of its own.
 */
package callbacks;

import com.torbetix.data.local.entity.Animes;
import com.torbetix.ui.viewmodels.AnimeViewModel;

import repository.AnimeRepository;

public final class AnimeRemoveTask implements nd.a_2 {

    public final int type;
    public final AnimeViewModel viewModel;
    public final Animes anime;

    public AnimeRemoveTask(AnimeViewModel animeViewModel, Animes animes, int type) {
        this.type = type;
        this.viewModel = animeViewModel;
        this.anime = animes;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                AnimeViewModel animeViewModel = this.viewModel;
                Animes animes = this.anime;
                animeViewModel.animeRepository.animeDao.insert(animes);
                return;
            }
            default: {
                AnimeViewModel animeViewModel = this.viewModel;
                Animes animes = this.anime;
                AnimeRepository animeRepository = animeViewModel.animeRepository;
                // Any type other than 0, negatives included, reaches this branch; animes.getName()
                // is evaluated here before the delete, so a null anime throws NullPointerException
                // and nothing is deleted.
                sl.a_2.a.d("Removing %s to database", new Object[]{animes.getName()});
                animeRepository.animeDao.delete(animes);
                return;
            }
        }
    }
}
