/*
 * Creates a new MediaFeedDataSource, sharing the same api and session, each time the paging
 * library asks for a source, and publishes it through sourceLiveData.
 */
package app.paging3;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import network.ApiService;

import settings.SettingsProvider;

public class MediaFeedDataSourceFactory extends DataSource.Factory{

    public final ApiService api;
    public final SettingsProvider session;

    /**
     * Holds the newest source; postValue lets create() run off the main thread, with the value
     * applied on the main thread later.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaFeedDataSourceFactory(ApiService api, SettingsProvider session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public DataSource create() {
        MediaFeedDataSource source = new MediaFeedDataSource(api, session);
        sourceLiveData.postValue(source);
        return source;
    }
}
