/*
 * Provides a paged list of Media from getAnimeGenreAll, using server page numbers as keys.
 * loadInitial requests page 1 and sets up key 2 for the first loadAfter. loadAfter loads its key
 * and advances by one via PageResultDispatcher, while loadBefore loads its key and steps back one
 * via PageKeyUtils until page 1. Each request is queued through Retrofit and completes in a
 * callback that forwards data only for a successful response.
 */
package app.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.remote.response.MediaPage;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import settings.SettingsProvider;

public class MediaKeyPageSourceV extends PageKeyedDataSource<Integer, Media> {

    public final ApiService apiService;
    public final SettingsProvider config;

    public MediaKeyPageSourceV(ApiService apiService, SettingsProvider config) {
        this.apiService = apiService;
        this.config = config;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        apiService.getAnimeGenreAll(config.getSettings().apiKey, 1).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // Objects.requireNonNull throws NullPointerException here if a successful
                    // response has no body, instead of failing inside getData; the null previous
                    // key marks page 1 as the start of the list, and 2 is the first next key.
                    callback.onResult(Objects.requireNonNull(response.body()).getData(), null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        apiService.getAnimeGenreAll(config.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    Integer pages;
                    // Key 4 gives previous key 3; key 1 gives null, telling the paging library no
                    // earlier page exists.
                    if (params.key > 1) pages = PageKeyUtils.subtract(params.key, 1);
                    else pages = null;
                    callback.onResult(Objects.requireNonNull(response.body()).getData(), pages);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        apiService.getAnimeGenreAll(config.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    List<Media> items = Objects.requireNonNull(response.body()).getData();
                    // Passes params.key + 1 as the next key, e.g. page 3 leads to key 4.
                    PageResultDispatcher.dispatchPage(params.key, 1, callback, items);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }
}
