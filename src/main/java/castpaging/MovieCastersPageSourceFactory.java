/*
 * Pages the filmography for castId from the API, numbering pages from 1 and reading the API key
 * from the stored settings on each request. Every outcome reaches the paging callback. Data goes
 * through. An unsuccessful response, missing data or a network failure delivers an empty list with
 * null keys, which ends the list.
 */
package castpaging;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import app.remote.response.MediaPage;
import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import settings.SettingsProvider;

/** Pages the filmography of the cast member whose id is castId (the cast details screen's list). */
public class MovieCastersPageSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String castId;
    public final SettingsProvider settings;
    public final MutableLiveData<String> castersLiveData;

    public MovieCastersPageSourceFactory(String castId, SettingsProvider settings, MutableLiveData<String> castersLiveData) {
        this.castId = castId;
        this.settings = settings;
        this.castersLiveData = castersLiveData;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new PageKeyedDataSource<Integer, Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                // On error the initial load reports an empty list with no previous or next key, so
                // the list shows empty and nothing more loads.
                load(1, page -> callback.onResult(page.getData(), null, 2),
                        () -> callback.onResult(java.util.Collections.emptyList(), null, null));
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                // An empty page or an error yields a null next key and ends paging; otherwise page
                // n asks for n + 1 next.
                load(params.key, page -> callback.onResult(page.getData(), page.getData().isEmpty() ? null : params.key + 1),
                        () -> callback.onResult(java.util.Collections.emptyList(), null));
            }
        };
    }

    void load(int page, java.util.function.Consumer<MediaPage> onPage) {
        // With this overload's empty error handler, a failed load calls neither onPage nor
        // anything else.
        load(page, onPage, () -> { });
    }

    private void load(int page, java.util.function.Consumer<MediaPage> onPage, Runnable onError) {
        ApiClient.createService(ApiService.class).getFilmographyDetail(castId, settings.getSettings().apiKey, page).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NonNull Call<MediaPage> call, @NonNull Response<MediaPage> response) {
                // Success needs both a 2xx response and a non-null data list; anything else goes
                // to onError.
                if (response.isSuccessful() && response.body().getData() != null) {
                    onPage.accept(response.body());
                } else {
                    onError.run();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MediaPage> call, @NonNull Throwable t) {
                onError.run();
            }
        });
    }
}
