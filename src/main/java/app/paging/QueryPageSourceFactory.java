/*
 * Creates a new QueryPageSource for the stored query and settings each time the paging library
 * calls create; unlike the Media factories, it keeps no LiveData of the created source.
 */
package app.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import media.MediaItem2;
import settings.SettingsProvider;

public class QueryPageSourceFactory extends DataSource.Factory<Integer, MediaItem2> {

    public final SettingsProvider config;
    public final String query;

    public QueryPageSourceFactory(String query, SettingsProvider config) {
        this.config = config;
        this.query = query;
    }

    @NonNull
    @Override
    public DataSource<Integer, MediaItem2> create() {
        return new QueryPageSource(query, config);
    }
}
