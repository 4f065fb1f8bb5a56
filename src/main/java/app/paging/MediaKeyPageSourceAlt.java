/*
 * Feeds Media items from getLatestAnimes into a page-keyed list whose keys are server page
 * numbers. loadInitial starts the chain at page 1 with next key 2. Each loadAfter reports the page
 * after the one it loaded, and loadBefore reports the page before, ending at 1. Requests are
 * queued with Retrofit and answered in callbacks, and a response body is handed to the paging
 * callback only when the HTTP response is successful.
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
 * Page-keyed source whose first page comes from getLatestAnimes. Earlier and later pages come from
 * getLatestAnimes with the same page numbers.
 */
public class MediaKeyPageSourceAlt extends PageKeyedDataSource<Integer, Media> {


    public final ApiService apiService;
    public final SettingsProvider config;

    public MediaKeyPageSourceAlt(ApiService apiService, SettingsProvider config) {
        this.apiService = apiService;
        this.config = config;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        // getSettings() is called per request, so each page uses the API key current at that
        // moment; the initial load always asks for page 1.
        apiService.getLatestAnimes(config.getSettings().apiKey, 1).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // A null previous key tells the paging library there is nothing before page 1;
                    // 2 becomes the key of the first loadAfter.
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
        apiService.getLatestAnimes(config.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(Call<MediaPage> call, Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    Integer pages;
                    // Key 5 gives previous key 4; key 1 gives null and ends backward loading.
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

        apiService.getLatestAnimes(config.getSettings().apiKey, params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {

                    List<Media> items = response.body().getData();

                    // Reports params.key + 1 as the next key, e.g. page 2 leads to page 3.
                    PageResultDispatcher.dispatchPage(params.key, 1, callback, items);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }
}
