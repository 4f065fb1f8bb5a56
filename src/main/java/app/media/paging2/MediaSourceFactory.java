/*
 * Builds a fresh MediaPageSource for the same query and settings each time the paging library
 * calls create, for example after the previous source is invalidated.
 */
package app.media.paging2;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.torbetix.data.local.entity.Media;

import settings.SettingsProvider;

public class MediaSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String query;
    public final SettingsProvider provider;

    public MediaSourceFactory(String query, SettingsProvider provider) {
        this.provider = provider;
        this.query = query;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPageSource(query, provider);
    }
}
