/*
 * Loads pages of Media items for one category from the network API into the Android paging
 * library, keyed by page number. Each load builds a service through ApiClient and sends the
 * category, the API key read from the session's settings and a page number. The response data goes
 * to the paging callback asynchronously. loadInitial starts at page 1, and loadBefore and
 * loadAfter continue from the keys the library passes back. Only successful responses reach a
 * callback; a failed call invokes none.
 */
package app.media.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import app.paging.PageKeyUtils;
import app.paging.PageResultDispatcher;
import app.remote.response.MediaPage;
import network.ApiClient;
import network.ApiService;
import settings.SettingsProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MediaPageSource extends PageKeyedDataSource<Integer, Media> {

    public final SettingsProvider session;
    public final String category;

    public MediaPageSource(String category, SettingsProvider session) {
        this.session = session;
        this.category = category;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> loadCallback) {
        // The service is created anew on every load, and the API key is read from settings at
        // request time, so a changed key applies to the next page requested.
        ApiClient.createService(ApiService.class).getNetworkMedia(category, session.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse( @NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if(response.isSuccessful()) {
                    List<Media> items = response.body().getData();
                    // The items, the current key, a step of 1 and the callback go to
                    // PageResultDispatcher, which invokes loadCallback; the next key is worked out
                    // there, not here.
                    PageResultDispatcher.dispatchPage(params.key, 1, loadCallback, items);
                }
            }

            @Override
            public void onFailure( @NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        ApiClient.createService(ApiService.class).getNetworkMedia(category, session.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse( @NotNull Call<MediaPage> call,  @NotNull Response<MediaPage> response) {
                if(response.isSuccessful()) {
                    // A key above 1 yields the key from PageKeyUtils.subtract(key, 1); at key 1
                    // the previous key is null, which tells PageKeyedDataSource that nothing comes
                    // before this page.
                    Integer adjacentKey = (params.key > 1) ? PageKeyUtils.subtract(params.key, 1) : null;
                    callback.onResult(response.body().getData(), adjacentKey);
                }
            }

            @Override
            public void onFailure( @NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        ApiClient.createService(ApiService.class).getNetworkMedia(category, session.getSettings().apiKey, 1).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse( @NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if(response.isSuccessful()) {
                    // Page 1 has no previous page, so the previous key is null, and the next key
                    // is fixed at 2 for the first loadAfter.
                    callback.onResult(response.body().getData(), null, 2);
                }
            }

            @Override
            public void onFailure( @NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }
}
