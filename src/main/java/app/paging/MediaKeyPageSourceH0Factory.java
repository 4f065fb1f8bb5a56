/*
 * Creates a new MediaKeyPageSourceH0 whenever the paging library needs one, for example after the
 * previous source is invalidated, and passes along this factory's ApiService and SettingsProvider.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import network.ApiService;
import settings.SettingsProvider;

public class MediaKeyPageSourceH0Factory extends DataSource.Factory {

    public final ApiService apiService;
    public final SettingsProvider config;

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaKeyPageSourceH0Factory(ApiService apiService, SettingsProvider config) {
        this.apiService = apiService;
        this.config = config;
    }

    @Override
    public DataSource create() {
        MediaKeyPageSourceH0 source = new MediaKeyPageSourceH0(apiService, config);
        // Publishes the new source asynchronously; observers of sourceLiveData receive it on the
        // main thread after create has returned.
        sourceLiveData.postValue(source);
        return source;
    }
}
