/*
 * Hands the paging library a fresh MediaKeyPageSourceV on each create call, sharing this factory's
 * ApiService and SettingsProvider. It also records the source in sourceLiveData so the current
 * source can be observed, for example to invalidate it.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import network.ApiService;
import settings.SettingsProvider;

public class MediaKeyPageSourceVFactory extends DataSource.Factory {

    public final ApiService apiService;
    public final SettingsProvider config;

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaKeyPageSourceVFactory(ApiService apiService, SettingsProvider config) {
        this.apiService = apiService;
        this.config = config;
    }

    @Override
    public DataSource create() {
        MediaKeyPageSourceV source = new MediaKeyPageSourceV(apiService, config);
        // postValue updates observers on the main thread later, not before create returns.
        sourceLiveData.postValue(source);
        return source;
    }
}
