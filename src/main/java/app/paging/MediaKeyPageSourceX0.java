/*
 * Drives a page-keyed Media list where every key is a server page number starting at 1. The paging
 * library calls loadInitial once to get page 1 and the key 2, then calls loadAfter with each next
 * key, which PageResultDispatcher computes as key + 1. loadBefore computes key - 1 via
 * PageKeyUtils and returns null at page 1. Requests run asynchronously through Retrofit's enqueue,
 * and only successful responses are forwarded to the paging callbacks.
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

/**
 * Page-keyed source whose first, earlier and later pages all come from getAnimesByViews with the
 * same page numbers.
 */
public class MediaKeyPageSourceX0 extends PageKeyedDataSource<Integer, Media> {


    public final ApiService apiService;
    public final SettingsProvider config;

    public MediaKeyPageSourceX0(ApiService apiService, SettingsProvider config) {
        this.apiService = apiService;
        this.config = config;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        // The API key is looked up through config on each request rather than stored, so a changed
        // setting applies to the next page fetched.
        apiService.getAnimesByViews(config.getSettings().apiKey, 1).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // No previous key exists before page 1, so null is passed; 2 is the next key.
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
        apiService.getAnimesByViews(config.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(Call<MediaPage> call, Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    Integer pages;
                    // Key 2 yields 1 and key 1 yields null, which ends loading in that direction.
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

        apiService.getAnimesByViews(config.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(Call<MediaPage> call, Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    List<Media> items = response.body().getData();

                    // Loading page 7 reports key 8 as the next page to request.
                    PageResultDispatcher.dispatchPage(params.key, 1, callback, items);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }
}
