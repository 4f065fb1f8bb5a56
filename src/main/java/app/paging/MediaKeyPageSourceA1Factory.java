/*
 * Creates MediaKeyPageSourceA1 instances for the paging library and exposes the latest one through
 * sourceLiveData; every source shares this factory's ApiService and SettingsProvider.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import network.ApiService;
import settings.SettingsProvider;

public class MediaKeyPageSourceA1Factory extends DataSource.Factory {

    public final ApiService apiService;
    public final SettingsProvider config;

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaKeyPageSourceA1Factory(ApiService apiService, SettingsProvider config) {
        this.apiService = apiService;
        this.config = config;
    }

    @Override
    public DataSource create() {
        MediaKeyPageSourceA1 source = new MediaKeyPageSourceA1(apiService, config);
        // postValue hands the value to the main thread later, so observers may see the new source
        // only after create has returned.
        sourceLiveData.postValue(source);
        return source;
    }
}
