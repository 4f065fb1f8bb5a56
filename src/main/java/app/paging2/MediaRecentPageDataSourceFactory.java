/*
 * Returns a new MediaRecentPageDataSource on each create() call from the paging library, such as
 * after the current one is invalidated. Every new source shares the same category and settings
 * provider.
 */
package app.paging2;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.torbetix.data.local.entity.Media;

import settings.SettingsProvider;

public class MediaRecentPageDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final SettingsProvider session;
    public final String category;

    public MediaRecentPageDataSourceFactory(String category, SettingsProvider session) {
        this.session = session;
        this.category = category;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaRecentPageDataSource(category, session);
    }
}
