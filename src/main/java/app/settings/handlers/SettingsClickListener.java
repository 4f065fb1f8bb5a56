package app.settings.handlers;

import android.view.View;

import com.torbetix.ui.settings.SettingsConstants;

/**
 * A row of the settings tab that SettingsClickBinder2 binds: the mode is the clear mode it opens the
 * confirmation dialog for (SettingsDialogClickListener's modes: 0 My List, 1 history, 2 the cache).
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsConstants fragment;
    public final int mode;

    public SettingsClickListener(SettingsConstants fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        fragment.showClear(mode);
    }
}
