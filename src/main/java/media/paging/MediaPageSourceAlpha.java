/*
 * Loads pages of Media from ApiService.getMovieGenreAll for the Android Paging library, keyed by
 * integer page number. The library calls loadInitial first, which always requests page 1, and then
 * calls loadAfter and loadBefore with the keys that earlier results handed back. Each load reads
 * the API key from config when the request is made and enqueues an asynchronous Retrofit call. A
 * page reaches the library only from onResponse, and only when the response is successful.
 */
package media.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.paging.PageKeyUtils;
import app.paging.PageResultDispatcher;
import app.remote.response.MediaPage;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import settings.SettingsProvider;

public class MediaPageSourceAlpha extends PageKeyedDataSource<Integer, Media> {

    /**
     * Both fields are shared by all three load methods, and config.getSettings() is called again
     * for every request instead of being cached here.
     */
    public final ApiService api;
    public final SettingsProvider config;

    public MediaPageSourceAlpha(ApiService api, SettingsProvider config) {
        this.api = api;
        this.config = config;
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        api.getMovieGenreAll(config.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // The page just fetched is params.key. Delivery goes through
                    // PageResultDispatcher with that key, a step of 1 and the items, and this is
                    // the only place loadAfter touches the callback.
                    PageResultDispatcher.dispatchPage(params.key, 1, callback, response.body().getData());
                }
            }

            // Nothing is reported here, and an unsuccessful response is also dropped by the check
            // above, so in either case the callback is never invoked for this key.
            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {
            }
        });
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        // Fetches the page at params.key itself, not the page before it. The key for the next
        // backward step is worked out only after this page arrives.
        api.getMovieGenreAll(config.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // The first page has no page before it
                    Integer key = params.key > 1 ? PageKeyUtils.subtract(params.key, 1) : null;
                    // For example, params.key 1 yields null, which tells the library there is
                    // nothing earlier. A larger key is passed with 1 to PageKeyUtils.subtract to
                    // get the previous key.
                    callback.onResult(response.body().getData(), key);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        // params is not read, so every initial load starts from page 1.
        api.getMovieGenreAll(config.getSettings().apiKey, 1).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // A null previous key marks page 1 as the head of the list, and 2 is the key
                    // the library later passes to loadAfter.
                    callback.onResult(response.body().getData(), null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {
            }
        });
    }
}
