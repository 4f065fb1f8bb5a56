/*
 * Pages Media items from the getAnimeGenreShow API for one category, keyed by page numbers
 * starting at 1. loadInitial requests page 1 and reports 2 as the next key. loadAfter and
 * loadBefore each request the page in params.key. The API key is read from the settings provider
 * for every request, and each response arrives asynchronously through a Retrofit enqueue callback.
 */
package app.paging2;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import network.ApiClient;
import network.ApiService;
import app.paging.PageKeyUtils;
import app.paging.PageResultDispatcher;
import app.remote.response.MediaPage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import settings.SettingsProvider;

public class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {

    public final SettingsProvider session;
    /**
     * Passed as the first argument of every request to the API. One instance covers a single
     * category.
     */
    public final String category;

    public MediaPageDataSource(String category, SettingsProvider session) {
        this.session = session;
        this.category = category;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> loadCallback) {
        // Requests page params.key. Computing the following key and delivering the list to
        // loadCallback is left to PageResultDispatcher.dispatchPage, which gets the key, the
        // constant 1 and the list.
        ApiClient
                .createService(ApiService.class)
                .getAnimeGenreShow(category, session.getSettings().apiKey, params.key)
                .enqueue(new Callback<MediaPage>() {
                    @Override
                    public void onResponse(Call<MediaPage> call, Response<MediaPage> response) {
                        if (response.isSuccessful()) {
                            List<Media> list = response.body().getData();
                            PageResultDispatcher.dispatchPage(params.key, 1, loadCallback, list);
                        }
                    }

                    @Override
                    public void onFailure(Call<MediaPage> call, Throwable t) {

                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        ApiClient
                .createService(ApiService.class)
                .getAnimeGenreShow(category, session.getSettings().apiKey, params.key)
                .enqueue(new Callback<MediaPage>() {
                    @Override
                    public void onResponse(Call<MediaPage> call, Response<MediaPage> response) {
                        if (response.isSuccessful()) {
                            // Page 1 gets null as its earlier key, which ends backward loading in
                            // PageKeyedDataSource. Any higher key, such as 5, takes its previous
                            // key from PageKeyUtils.subtract(5, 1).
                            Integer key = (params.key > 1) ? PageKeyUtils.subtract(params.key, 1) : null;
                            callback.onResult(response.body().getData(), key);
                        }
                    }

                    @Override
                    public void onFailure(Call<MediaPage> call, Throwable t) {

                    }
                });
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        ApiClient
                .createService(ApiService.class)
                .getAnimeGenreShow(category, session.getSettings().apiKey, 1)
                .enqueue(new Callback<MediaPage>() {
                    @Override
                    public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                        if (response.isSuccessful()) {
                            // Null means there is nothing before page 1. Key 2 is passed to
                            // loadAfter next.
                            callback.onResult(response.body().getData(), null, 2);
                        }
                    }

                    @Override
                    public void onFailure(Call<MediaPage> call, Throwable t) {

                    }
                });
    }
}
