/*
 * Sets up the pager and its tabs when the view is made, and ties its listeners to the started span
 * of the fragment's life. onStart subscribes a FragmentEventConsumer of code 1 to
 * InputDialog.events, registers the settings listener on the default preferences and checks the
 * storage permission; onStop disposes the subscription and unregisters the listener. The
 * permission result arrives later through the launcher's callback, which may show the refusal
 * dialog.
 */
package app.download.actions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import com.torbetix.R;
import com.torbetix.ui.downloadmanager.ui.InputDialog;
import com.torbetix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.torbetix.ui.downloadmanager.ui.settings.SettingsActivity;

import io.reactivex.disposables.Disposable;

/**
 * The downloads tab of the main screen: a pager (DownloadPagerAdapter) of the finished and the
 * queued downloads, under tabs with those titles, with menu items that open the download
 * manager's browser (hidden when the settings say so) and its settings. It asks for the storage permission the downloads are
 * written with, offers to ask again when it is refused (the "perm_denied_dialog"), and hands its
 * dialogs' results and the settings' changes to FragmentEventConsumer.
 */
public class DownloadsFragment extends Fragment {
    public static int eventCount;

    public InputDialog aboutDialog;
    public InputDialog permissionDialog;
    /**
     * registerForActivityResult must be called before the fragment is created, and a field
     * initializer runs during construction, so the launcher is ready before onStart launches it.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                // A dialog is shown only on refusal, and only when none with this tag is already
                // on the parent manager, so asking again on each onStart never stacks dialogs.
                if (!granted && getParentFragmentManager().findFragmentByTag("perm_denied_dialog") == null) {
                    permissionDialog = InputDialog.newInstance(getString(R.string.perm_denied_title),
                            getString(R.string.perm_denied_warning), 0, getString(R.string.ok),
                            getString(R.string.perm_retry), null, false);
                    // The tag shown under is the same one the check above looks for.
                    permissionDialog.show(getParentFragmentManager(), "perm_denied_dialog");
                }
            });

    private Disposable dialogEvents;
    /**
     * Settings keys go to this code 0 consumer, made once per fragment, while a new code 1
     * consumer is made on each onStart.
     */
    private final FragmentEventConsumer settingsEvents = new FragmentEventConsumer(this, 0);
    /**
     * SharedPreferences holds change listeners only weakly, so the listener is kept in a field to
     * stay alive; it also lets onStop unregister the very instance that onStart registered.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener settingsListener =
            (prefs, key) -> settingsEvents.accept(key);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloads, container, false);
        ViewPager2 pager = view.findViewById(R.id.view_pager);
        pager.setAdapter(new DownloadPagerAdapter(requireActivity()));
        // Position 0 gets the finished title and every other position the queued one; attach()
        // links the tabs and the pager both ways.
        new TabLayoutMediator(view.findViewById(R.id.tab_layout), pager,
                (tab, position) -> tab.setText(position == 0 ? R.string.finished : R.string.queued)).attach();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);
    }

    /** The browser item, unless the settings hide it. */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.downloads, menu);
        // Read each time the menu is built, so the item is shown when the key is unset (default
        // false) and a changed setting shows only once the menu is rebuilt.
        menu.findItem(R.id.browser_menu).setVisible(!PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getBoolean(getString(R.string.pref_key_browser_hide_menu_icon), false));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.browser_menu) {
            startActivity(new Intent(requireContext(), BrowserActivity.class));
            return true;
        } else if (item.getItemId() == R.id.settings_menu) {
            startActivity(new Intent(requireContext(), SettingsActivity.class));
            return true;
        }
        // Items not matched above fall to the default handling, which does not consume them.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The Disposable is kept so that onStop can end this subscription, and events stop
        // reaching the fragment while it is stopped.
        dialogEvents = InputDialog.events.subscribe(new FragmentEventConsumer(this, 1));
        PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(settingsListener);
        // Checked on every start, so a refused permission is asked for again the next time the
        // screen starts.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the subscribe in onStart; onStop follows onStart, so dialogEvents has
        // already been set.
        dialogEvents.dispose();
        PreferenceManager.getDefaultSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(settingsListener);
    }
}
