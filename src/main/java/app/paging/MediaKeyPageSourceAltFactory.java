/*
 * Supplies the paging library with a new MediaKeyPageSourceAlt on each create call, all built from
 * the same ApiService and SettingsProvider.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import network.ApiService;
import settings.SettingsProvider;

public class MediaKeyPageSourceAltFactory extends DataSource.Factory {

    public final ApiService apiService;
    public final SettingsProvider config;

    /**
     * Holds the most recently created source, letting callers observe or invalidate it; it is set
     * with postValue, so the update lands on the main thread after create returns.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaKeyPageSourceAltFactory(ApiService apiService, SettingsProvider config) {
        this.apiService = apiService;
        this.config = config;
    }

    @Override
    public DataSource create() {
        MediaKeyPageSourceAlt source = new MediaKeyPageSourceAlt(apiService, config);
        sourceLiveData.postValue(source);
        return source;
    }
}
