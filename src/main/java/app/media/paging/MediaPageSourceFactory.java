/*
 * Supplies the paging library with MediaPageSource instances: every create() call returns a new
 * source bound to the same category and settings provider, so a fresh source can replace an
 * invalidated one.
 */
package app.media.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.torbetix.data.local.entity.Media;

import settings.SettingsProvider;

public class MediaPageSourceFactory extends DataSource.Factory<Integer, Media> {

    public final SettingsProvider session;
    public final String category;

    public MediaPageSourceFactory(String category, SettingsProvider session) {
        this.session = session;
        this.category = category;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPageSource(category, session);
    }
}
