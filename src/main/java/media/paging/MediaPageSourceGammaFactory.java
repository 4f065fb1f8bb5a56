/*
 * Produces a new MediaPageSourceGamma from the shared api and config each time the Paging library
 * calls create, and posts each new source to sourceLiveData for observers.
 */
package media.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.torbetix.data.local.entity.Media;

import network.ApiService;
import settings.SettingsProvider;

public class MediaPageSourceGammaFactory extends DataSource.Factory {

    public final ApiService api;
    public final SettingsProvider config;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaPageSourceGammaFactory(ApiService api, SettingsProvider config) {
        this.api = api;
        this.config = config;
    }

    @Override
    public DataSource create() {
        MediaPageSourceGamma ifsp = new MediaPageSourceGamma(api, config);
        // postValue hands the source to observers on the main thread later, so they can briefly
        // lag behind the instance returned here.
        sourceLiveData.postValue(ifsp);
        return ifsp;
    }

}
