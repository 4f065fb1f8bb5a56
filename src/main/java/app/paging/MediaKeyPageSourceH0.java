/*
 * Loads Media in pages from getAnimesByRating for a page-keyed paging list, where each key is the
 * page number to request. The first load fetches page 1 and names 2 as the next key. loadAfter
 * fetches the key it is given and passes key + 1 on through PageResultDispatcher, while loadBefore
 * fetches its key and passes key - 1, or null once at page 1. All requests are queued with
 * Retrofit, and results reach the paging callback only for successful responses.
 */
package app.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.remote.response.MediaPage;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import settings.SettingsProvider;

public class MediaKeyPageSourceH0 extends PageKeyedDataSource<Integer, Media> {


    public final ApiService apiService;
    public final SettingsProvider config;

    public MediaKeyPageSourceH0(ApiService apiService, SettingsProvider config) {
        this.apiService = apiService;
        this.config = config;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        // The starting page is always 1, so a newly created source begins again from the top of
        // the list.
        apiService.getAnimesByRating(config.getSettings().apiKey, 1).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(Call<MediaPage> call, Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // A null previous key means no page comes before 1; the next key 2 is what
                    // loadAfter first receives.
                    callback.onResult(response.body().getData(), null, 2);
                }
            }

            @Override
            public void onFailure(Call<MediaPage> call, Throwable t) {

            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        apiService.getAnimesByRating(config.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    Integer pages;
                    // Key 2 gives previous key 1; key 1 gives null, so backward loading stops
                    // there.
                    if (params.key > 1) pages = PageKeyUtils.subtract(params.key, 1);
                    else pages = null;
                    callback.onResult(response.body().getData(), pages);
                }
            }

            @Override
            public void onFailure(Call<MediaPage> call, Throwable t) {

            }
        });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {

        apiService.getAnimesByRating(config.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    List<Media> items = response.body().getData();
                    // The next key is params.key + 1, e.g. loading page 6 yields key 7.
                    PageResultDispatcher.dispatchPage(params.key, 1, callback, items);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }
}
