/*
 * Each create call builds a new MediaKeyPageSourceX0 with the shared ApiService and
 * SettingsProvider, returns it to the paging library and posts it to sourceLiveData.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import network.ApiService;
import settings.SettingsProvider;

public class MediaKeyPageSourceX0Factory extends DataSource.Factory {

    public final ApiService apiService;
    public final SettingsProvider config;

    /**
     * Lets callers observe which source is current, for example to invalidate it and trigger a new
     * create call.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaKeyPageSourceX0Factory(ApiService apiService, SettingsProvider config) {
        this.apiService = apiService;
        this.config = config;
    }

    @Override
    public DataSource create() {
        MediaKeyPageSourceX0 source = new MediaKeyPageSourceX0(apiService, config);
        sourceLiveData.postValue(source);
        return source;
    }
}
