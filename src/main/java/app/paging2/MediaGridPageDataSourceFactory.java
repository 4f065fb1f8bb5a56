/*
 * Supplies the paging library with a new MediaGridPageDataSource on each create() call, such as
 * after invalidation. Each source is built from the same category and settings provider.
 */
package app.paging2;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.torbetix.data.local.entity.Media;

import settings.SettingsProvider;

public class MediaGridPageDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final SettingsProvider session;
    public final String category;

    public MediaGridPageDataSourceFactory(String category, SettingsProvider session) {
        this.category = category;
        this.session = session;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaGridPageDataSource(category, session);
    }
}
