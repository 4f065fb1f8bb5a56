/*
 * Handles the confirm button of a clear-data dialog. The mode given at construction picks one of
 * three clear actions, each run against the settings fragment and followed by a short toast and
 * dismissal of the dialog. Mode 0 clears My List, mode 1 clears the history, and any other value
 * clears the app cache.
 */
package app.settings.handlers;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.torbetix.R;
import com.torbetix.ui.settings.SettingsConstants;

import java.util.Objects;

public final class SettingsDialogClickListener implements View.OnClickListener {
    // Selects which clear action this listener performs
    public final int mode;
    public final SettingsConstants fragment;
    /**
     * Dismissed at the end of every branch, after the clear call and the toast, so if a clear call
     * throws, the dialog stays open.
     */
    public final Dialog dialog;

    public SettingsDialogClickListener(SettingsConstants settingsFragment, Dialog dialog, int mode) {
        this.mode = mode;
        fragment = settingsFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0: {
                final SettingsConstants settingsFragment = fragment;
                final Dialog dialog = this.dialog;
                final int settingsId = SettingsConstants.settingsId;
                // Throws a NullPointerException when no fragment was supplied, before anything is
                // cleared.
                Objects.requireNonNull(settingsFragment);
                Log.d("Sdsdas", "ddddd");
                settingsFragment.mediaRepository.clearMyList();
                Log.d("Sdsdas2", "ddddd");
                final Toast t = Toast.makeText(settingsFragment.requireActivity(), "My List has been cleared !", Toast.LENGTH_SHORT);
                t.show();
                dialog.dismiss();
                return;
            }
            case 1: {
                final SettingsConstants settingsFragment = fragment;
                final Dialog dialog = this.dialog;
                settingsFragment.mediaRepository.clearHistory();
                Toast.makeText(settingsFragment.requireActivity(), R.string.history_cleared, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return;
            }
            default: {
                final Fragment settingsFragment = fragment;
                final Dialog dialog = this.dialog;
                final int settingsId = SettingsConstants.settingsId;
                // The cache is cleared through a static helper that takes the activity as context,
                // so this branch only needs the fragment as a plain Fragment.
                SettingsConstants.clearAppCache(settingsFragment.requireActivity());
                Toast.makeText(settingsFragment.requireActivity(), "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return;
            }
        }
    }
}
