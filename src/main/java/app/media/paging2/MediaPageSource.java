/*
 * Pages media for one query from the streaming category endpoint for the androidx paging library,
 * using page numbers as keys. loadInitial fetches page 1 and names 2 as the next key, while
 * loadAfter and loadBefore fetch the page in params.key and work out the neighbouring keys from
 * it. Each load builds its own service and reads the API key from the settings at request time, so
 * a changed key takes effect on the next page. Failed or unsuccessful responses call no callback,
 * so such a load delivers no data.
 */
package app.media.paging2;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.paging.PageKeyUtils;
import app.paging.PageResultDispatcher;
import app.remote.response.MediaPage;

import com.torbetix.data.local.entity.Media;

import network.ApiClient;
import network.ApiService;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settings.SettingsProvider;

public class MediaPageSource extends PageKeyedDataSource<Integer, Media> {

    public final String query;
    public final SettingsProvider provider;

    public MediaPageSource(String query, SettingsProvider provider) {
        this.provider = provider;
        this.query = query;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        ApiService service = ApiClient.createService(ApiService.class);
        Call<MediaPage> initialCall = service.getCategoryStreaming(query, provider.getSettings().apiKey, 1);
        initialCall.enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    List<Media> initialData = response.body().getData();
                    // The null previous key marks page 1 as the start, and 2 is the key that
                    // loadAfter receives next.
                    callback.onResult(initialData, null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {
            }
        });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        ApiService service = ApiClient.createService(ApiService.class);
        Call<MediaPage> call = service.getCategoryStreaming(query, provider.getSettings().apiKey, params.key);
        call.enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    List<Media> initialData = response.body().getData();
                    // Passes the current key, a step of 1, the callback and the fetched data to
                    // PageResultDispatcher together.
                    PageResultDispatcher.dispatchPage(params.key, 1, callback, initialData);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        ApiService service = ApiClient.createService(ApiService.class);
        Call<MediaPage> call = service.getCategoryStreaming(query, provider.getSettings().apiKey, params.key);
        call.enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // no previous page before the first one
                    Integer key = params.key > 1 ? PageKeyUtils.subtract(params.key, 1) : null;
                    // For key 3 the previous key is 2, and for key 1 it is null, which ends
                    // backward loading.
                    callback.onResult(response.body().getData(), key);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {
            }
        });
    }
}
