/*
 * Builds a new LatestEpisodesDataSource each time the paging library calls create(), for example
 * after the current source is invalidated. Every new source gets the same category and settings
 * provider.
 */
package app.paging2;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.torbetix.data.model.episode.LatestEpisodes;

import settings.SettingsProvider;

public class LatestEpisodesDataSourceFactory extends DataSource.Factory<Integer, LatestEpisodes> {
    public final SettingsProvider session;
    public final String category;

    public LatestEpisodesDataSourceFactory(String category, SettingsProvider session) {
        this.session = session;
        this.category = category;
    }

    @NonNull
    @Override
    public DataSource<Integer, LatestEpisodes> create() {
        return new LatestEpisodesDataSource(category, session);
    }
}
