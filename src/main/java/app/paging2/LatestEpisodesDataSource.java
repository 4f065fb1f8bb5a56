/*
 * Pages LatestEpisodes items from the getLatestEpisodes API for one category, using integer page
 * numbers that start at 1. The paging library calls loadInitial first, which fetches page 1 and
 * names 2 as the next key. Later loadAfter and loadBefore calls each fetch the page named by
 * params.key. Every request reads the API key from the settings provider at the moment it is sent,
 * and each result comes back through an asynchronous Retrofit enqueue callback.
 */
package app.paging2;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.model.episode.LatestEpisodes;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import episodes.LatestEpisodesResponse;
import network.ApiClient;
import network.ApiService;
import app.paging.PageKeyUtils;
import app.paging.PageResultDispatcher;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import settings.SettingsProvider;

public class LatestEpisodesDataSource extends PageKeyedDataSource<Integer, LatestEpisodes> {

    public final SettingsProvider session;
    /**
     * Passed unchanged as the first argument of every request, so one instance pages through a
     * single category.
     */
    public final String category;

    public LatestEpisodesDataSource(String category, SettingsProvider session) {
        this.session = session;
        this.category = category;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, LatestEpisodes> loadCallback) {
        // Fetches the page numbered params.key. Working out the next key and delivering the list
        // is left to PageResultDispatcher.dispatchPage, which receives the current key, the
        // constant 1 and the list.
        ApiClient
                .createService(ApiService.class)
                .getLatestEpisodes(category, session.getSettings().apiKey, params.key)
                .enqueue(new Callback<LatestEpisodesResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<LatestEpisodesResponse> call, @NotNull Response<LatestEpisodesResponse> response) {
                        if (response.isSuccessful()) {
                            List<LatestEpisodes> list = response.body().getData();
                            PageResultDispatcher.dispatchPage(params.key, 1, loadCallback, list);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<LatestEpisodesResponse> call, @NotNull Throwable t) {

                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, LatestEpisodes> callback) {
        ApiClient
                .createService(ApiService.class)
                .getLatestEpisodes(category, session.getSettings().apiKey, params.key)
                .enqueue(new Callback<LatestEpisodesResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<LatestEpisodesResponse> call, @NotNull Response<LatestEpisodesResponse> response) {
                        if (response.isSuccessful()) {
                            // Page 1 is the first page, so a request made from it gets null as its
                            // earlier key, which tells PageKeyedDataSource to stop prepending. For
                            // key 3, the key comes from PageKeyUtils.subtract(3, 1).
                            Integer key = (params.key > 1) ? PageKeyUtils.subtract(params.key, 1) : null;
                            callback.onResult(response.body().getData(), key);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<LatestEpisodesResponse> call, @NotNull Throwable t) {

                    }
                });
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, LatestEpisodes> callback) {
        ApiClient
                .createService(ApiService.class)
                .getLatestEpisodes(category, session.getSettings().apiKey, 1)
                .enqueue(new Callback<LatestEpisodesResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<LatestEpisodesResponse> call, @NotNull Response<LatestEpisodesResponse> response) {
                        if (response.isSuccessful()) {
                            // Nothing comes before page 1, so the previous key is null. The next
                            // key is 2, which the library later passes to loadAfter as params.key.
                            callback.onResult(response.body().getData(), null, 2);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<LatestEpisodesResponse> call, @NotNull Throwable t) {

                    }
                });
    }
}
