/*
 * Loads Media items page by page from the remote API through api.getSeriesByRating, using integer
 * page numbers as keys that start at 1. The paging library calls loadInitial first, then loadAfter
 * and loadBefore with keys handed back by earlier results. Each request reads the API key from
 * session.getSettings() when it is made, so a changed setting applies from the next page on.
 * Requests run asynchronously through Retrofit's enqueue, and items reach a paging callback only
 * on a successful response.
 */
package app.paging3;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.paging.PageKeyUtils;
import app.paging.PageResultDispatcher;
import app.remote.response.MediaPage;

import com.torbetix.data.local.entity.Media;

import java.util.List;

import network.ApiService;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settings.SettingsProvider;

public class MediaFeedDataSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService api;
    public final SettingsProvider session;

    public MediaFeedDataSource(ApiService api, SettingsProvider session) {
        this.api = api;
        this.session = session;
    }

    /**
     * Always fetches page 1, whatever load size params asks for; null as the previous key means no
     * page is ever loaded before it, and 1 + 1 makes page 2 the key for the first loadAfter.
     */
    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        api.getSeriesByRating(session.getSettings().apiKey, 1).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, Response<MediaPage> response) {
                // Any unsuccessful status returns without touching the callback.
                if (response.isSuccessful()) {
                    callback.onResult(response.body().getData(), null, 1 + 1);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        api.getSeriesByRating(session.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // For key 1 the previous key is null, which ends backward loading; for a key
                    // such as 3 it is whatever PageKeyUtils.subtract(3, 1) returns.
                    Integer adjacentKey = (params.key > 1) ? PageKeyUtils.subtract(params.key, 1) : null;
                    callback.onResult(response.body().getData(), adjacentKey);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        api.getSeriesByRating(session.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    List<Media> items = response.body().getData();
                    // Choosing the next key and calling the callback are handed to
                    // PageResultDispatcher.dispatchPage with the current key and a step of 1.
                    PageResultDispatcher.dispatchPage(params.key, 1,callback,items);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }
}
