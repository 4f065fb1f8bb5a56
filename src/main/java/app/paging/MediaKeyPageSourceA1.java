/*
 * Serves a paged list of Media from getAnimesByYear, using the server's page number as the key.
 * The paging library first calls loadInitial, which fetches page 1 and reports key 2 as next.
 * Later loadAfter calls fetch that key and report key + 1 through PageResultDispatcher, while
 * loadBefore reports key - 1 through PageKeyUtils. Every request goes through Retrofit's enqueue,
 * so results reach the paging callback asynchronously and only when the response is successful.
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

public class MediaKeyPageSourceA1 extends PageKeyedDataSource<Integer, Media> {


    /**
     * Supplied by MediaKeyPageSourceA1Factory; the same instance serves every page request of this
     * source.
     */
    public final ApiService apiService;
    public final SettingsProvider config;

    public MediaKeyPageSourceA1(ApiService apiService, SettingsProvider config) {
        this.apiService = apiService;
        this.config = config;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        // The page number is fixed at 1 here; the null previous key marks the start of the list,
        // and 2 is the key the first loadAfter receives.
        apiService.getAnimesByYear(config.getSettings().apiKey, 1).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    callback.onResult(response.body().getData(), null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        apiService.getAnimesByYear(config.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(Call<MediaPage> call, Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    Integer pages;
                    // Steps back one page but never below 1: key 3 yields 2, while key 1 yields
                    // null so no earlier page is requested.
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

        apiService.getAnimesByYear(config.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(Call<MediaPage> call, Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    List<Media> items = response.body().getData();

                    PageResultDispatcher.dispatchPage(params.key, 1, callback, items);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }
}
