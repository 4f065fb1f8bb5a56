package app.settings.handlers;

import android.view.View;

import com.torbetix.ui.settings.SettingsActivity;

/**
 * A row of the settings screen that SettingsClickBinder binds: the row's index is the clear mode it
 * opens the confirmation dialog for (ClearCacheClickListener's modes: 0 history, 1 My List, 2 the cache).
 */
public final class AdLoaderHelper implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int index;

    public AdLoaderHelper(SettingsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.showClear(index);
    }
}
