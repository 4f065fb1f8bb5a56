/*
 * Builds page-keyed data sources that fetch a casters list page by page from the API, keyed by the
 * type string and by the API key in the stored settings. The first page is 1 and its next key is
 * 2. Each later page advances the key by one until an empty page ends the list.
 */
package castpaging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.model.credits.Cast;

import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import settings.SettingsProvider;

/** Pages the casters list that type names (the home screen's casters dialog asks for "allCasters"). */
public class CastersPageSourceFactory extends DataSource.Factory<Integer, Cast> {

    public final String type;
    public final SettingsProvider settings;

    public CastersPageSourceFactory(String type, SettingsProvider settings) {
        this.type = type;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Cast> create() {
        return new PageKeyedDataSource<Integer, Cast>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Cast> callback) {
                load(1, page -> callback.onResult(page.getData(), null, 2));
            }

            // Empty because loadInitial passes null as the previous key, so paging never asks for
            // earlier pages.
            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Cast> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Cast> callback) {
                // Example: page 3 with items gives next key 4; an empty page gives null, which
                // stops further loads.
                load(params.key, page -> callback.onResult(page.getData(), page.getData().isEmpty() ? null : params.key + 1));
            }
        };
    }

    void load(int page, java.util.function.Consumer<Cast> onPage) {
        ApiClient.createService(ApiService.class).getGenreCast(type, settings.getSettings().apiKey, page).enqueue(new Callback<Cast>() {
            @Override
            public void onResponse(@NonNull Call<Cast> call, @NonNull Response<Cast> response) {
                // Only a successful response whose body has a non-null data list reaches onPage.
                if (response.isSuccessful() && response.body().getData() != null) {
                    onPage.accept(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Cast> call, @NonNull Throwable t) {
            }
        });
    }
}
