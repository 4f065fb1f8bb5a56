/*
 * Every create() call produces a new MediaRemoteDataSource bound to the shared api and session,
 * posts it to sourceLiveData, and returns it to the paging library.
 */
package app.paging3;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import network.ApiService;

import settings.SettingsProvider;

public class MediaRemoteDataSourceFactory extends DataSource.Factory{

    public final ApiService api;
    public final SettingsProvider session;

    /**
     * Keeps the newest source; postValue is needed since create() may be invoked on a background
     * thread.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaRemoteDataSourceFactory(ApiService api, SettingsProvider session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public DataSource create() {
        MediaRemoteDataSource source = new MediaRemoteDataSource(api, session);
        sourceLiveData.postValue(source);
        return source;
    }
}
