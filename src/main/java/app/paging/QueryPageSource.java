/*
 * Pages MediaItem2 results for a fixed query string from getAnimeSeasons, with server page numbers
 * as keys. loadInitial requests page 1 and returns next key 2. loadAfter requests its key and
 * returns key + 1 via PageResultDispatcher, while loadBefore requests its key and returns key - 1,
 * or null at page 1. Unlike the Media sources, it builds its ApiService through
 * ApiClient.createService on each load instead of receiving one, and it forwards data only from
 * successful Retrofit responses.
 */
package app.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;
import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import settings.SettingsProvider;

public class QueryPageSource extends PageKeyedDataSource<Integer, MediaItem2> {

    public final SettingsProvider config;
    /**
     * Sent as the first argument of every getAnimeSeasons call, so all pages of one source belong
     * to the same query; a new query needs a new source.
     */
    public final String query;

    public QueryPageSource(String query, SettingsProvider config) {
        this.config = config;
        this.query = query;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MediaItem2> callback) {
        ApiClient.createService(ApiService.class).getAnimeSeasons(query, config.getSettings().apiKey, 1).enqueue(new Callback<MediaItem2>() {
            @Override
            public void onResponse(@NotNull Call<MediaItem2> call, @NotNull Response<MediaItem2> response) {
                if (response.isSuccessful()) {
                    // Items come from getItems() on the response body; the null previous key marks
                    // page 1 as the start, and 2 is the first key for loadAfter.
                    callback.onResult(response.body().getItems(), null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaItem2> call, @NotNull Throwable t) {

            }
        });

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {

        ApiClient.createService(ApiService.class).getAnimeSeasons(query, config.getSettings().apiKey, params.key).enqueue(new Callback<MediaItem2>() {
            @Override
            public void onResponse(@NotNull Call<MediaItem2> call, @NotNull Response<MediaItem2> response) {
                if (response.isSuccessful()) {
                    List<MediaItem2> items = response.body().getItems();

                    PageResultDispatcher.dispatchPage(params.key, 1, callback, items);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaItem2> call, @NotNull Throwable t) {

            }
        });
    }


    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        ApiClient.createService(ApiService.class).getAnimeSeasons(query, config.getSettings().apiKey, params.key).enqueue(new Callback<MediaItem2>() {
            @Override
            public void onResponse(@NotNull Call<MediaItem2> call, @NotNull Response<MediaItem2> response) {
                if (response.isSuccessful()) {
                    Integer pages;
                    // Key 3 gives previous key 2; key 1 gives null.
                    if (params.key > 1) pages = PageKeyUtils.subtract(params.key, 1);
                    else pages = null;
                    callback.onResult(response.body().getItems(), pages);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaItem2> call, @NotNull Throwable t) {

            }
        });
    }
}
