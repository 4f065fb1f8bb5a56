/*
 * Gathers the 23 constructor inputs into one array and, on each get(), reads them by index and
 * casts each result back to the parameter type at the same position.
 */
package repositories;

import data.local.dao.AnimeDao;
import data.local.dao.DownloadDao;
import data.local.dao.HistoryDao;
import data.local.dao.MovieDao;
import data.local.dao.ResumeDao;
import data.local.dao.SeriesDao;
import data.local.dao.StreamDao;
import fe.a_2;
import network.ApiService;
import remote.RemoteService;
import repository.MediaRepository;
import settings.SettingsProvider;
import sync.SyncApi;

/** Builds the MediaRepository from its 23 providers, in the constructor's order. */
public final class MediaRepository_Factory implements bc.d_2<MediaRepository> {

    /**
     * Wildcard-typed, so the static types are lost here and get() restores them by cast; slot i
     * holds constructor argument i.
     */
    private final a_2<?>[] providers;

    public MediaRepository_Factory(a_2<MovieDao> p1, a_2<DownloadDao> p2, a_2<ApiService> p3, a_2<ApiService> p4,
            a_2<ApiService> p5, a_2<HistoryDao> p6, a_2<StreamDao> p7, a_2<ResumeDao> p8, a_2<SeriesDao> p9,
            a_2<AnimeDao> p10, a_2<SyncApi> p11, a_2<ApiService> p12, a_2<ApiService> p13, a_2<ApiService> p14,
            a_2<SettingsProvider> p15, a_2<ApiService> p16, a_2<SyncApi> p17, a_2<String> p18, a_2<String> p19,
            a_2<ApiService> p20, a_2<ApiService> p21, a_2<RemoteService> p22, a_2<ApiService> p23) {
        // The array order is the contract: swapping two same-typed entries, such as p18 and p19
        // (both String), would still compile but hand baseUrl and apiKey over swapped.
        providers = new a_2<?>[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18,
                p19, p20, p21, p22, p23};
    }

    @Override
    public MediaRepository get() {
        // All 23 values are fetched before construction, in index order 0 to 22.
        Object[] v = new Object[providers.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = providers[i].get();
        }
        // A wrongly typed value fails here with ClassCastException rather than at compile time;
        // v[17] becomes baseUrl, and v[18] the apiKey that MediaRepository keeps as both
        // sessionToken and countryCode.
        return new MediaRepository((MovieDao) v[0], (DownloadDao) v[1], (ApiService) v[2], (ApiService) v[3],
                (ApiService) v[4], (HistoryDao) v[5], (StreamDao) v[6], (ResumeDao) v[7], (SeriesDao) v[8],
                (AnimeDao) v[9], (SyncApi) v[10], (ApiService) v[11], (ApiService) v[12], (ApiService) v[13],
                (SettingsProvider) v[14], (ApiService) v[15], (SyncApi) v[16], (String) v[17], (String) v[18],
                (ApiService) v[19], (ApiService) v[20], (RemoteService) v[21], (ApiService) v[22]);
    }
}
