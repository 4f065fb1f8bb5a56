/*
 * Chooses by kind: 0 builds a FavoriteRepository, any other value a SettingsRepository, and each
 * get() calls get() on all five slots, filling the repository's public fields after construction.
 */
package repositories;

import config.ConfigProvider;
import fe.a_2;
import network.ApiService;
import repository.FavoriteRepository;
import settings.SettingsProvider;

/**
 * Builds a new repository on each get(), as the component's repository_Factory methods do: kind 0
 * a FavoriteRepository (source, config, source, auth, config), kind 1 a SettingsRepository
 * (source, source, settings, categories, network).
 */
public final class RepositoryProviderFactory implements bc.d_2<Object> {

    /**
     * Raw types; each get() result is cast to the type the chosen branch needs, so a mismatched
     * slot fails with ClassCastException.
     */
    private final a_2 first;
    private final a_2 second;
    private final a_2 third;
    private final a_2 fourth;
    private final a_2 fifth;
    private final int kind;

    public RepositoryProviderFactory(a_2 first, a_2 second, a_2 third, a_2 fourth, a_2 fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Only 0 is tested, so 1 or any other number takes the SettingsRepository path below.
        if (kind == 0) {
            FavoriteRepository repository = new FavoriteRepository((ApiService) first.get(),
                    (ConfigProvider) second.get(), (ApiService) third.get());
            // authRepo is not final, so it is set after construction rather than passed in.
            repository.authRepo = (ApiService) fourth.get();
            // The result is discarded; only the call itself is made.
            fifth.get();
            return repository;
        }
        SettingsRepository repository = new SettingsRepository((ApiService) first.get());
        second.get();
        // These are public UserRepository fields; categoriesApi replaces the userApi the
        // constructor had copied into it.
        repository.settingsManager = (SettingsProvider) third.get();
        repository.categoriesApi = (ApiService) fourth.get();
        fifth.get();
        return repository;
    }
}
