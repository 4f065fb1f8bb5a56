/*
 * Handles events for DownloadsFragment in one of two modes fixed at construction. actionId 0
 * receives preference keys, and any other value receives InputDialog results. A preference change
 * can rebuild the options menu, while dialog results are routed by tag to the about dialog or the
 * permission-denied dialog.
 */
package app.download.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torbetix.R;
import com.torbetix.ui.downloadmanager.ui.InputDialog;
import com.safedk.android.utils.Logger;

import app.util.DeviceUtils;

public final class FragmentEventConsumer implements tc.b_2 {
    public final DownloadsFragment host;
    public final int actionId;

    public FragmentEventConsumer(DownloadsFragment downloadsFragment, int i) {
        this.actionId = i;
        this.host = downloadsFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (actionId) {
            case 0:
                DownloadsFragment downloadsFragment = this.host;
                String value = (String) obj;
                int i = DownloadsFragment.eventCount;
                // Only the hide-menu-icon key matters. Invalidating the menu makes the activity
                // rebuild it, so the icon follows the new setting.
                if (value.equals(downloadsFragment.getString(R.string.pref_key_browser_hide_menu_icon))) {
                    downloadsFragment.requireActivity().invalidateOptionsMenu();
                    return;
                }
                return;
            default:
                DownloadsFragment downloadsFragment2 = this.host;
                InputDialog.Result actionResult = (InputDialog.Result) obj;
                int i2 = DownloadsFragment.eventCount;
                // Results with a null tag, or with a tag other than the two below, are ignored.
                String dialogTag = actionResult.dialogTag;
                if (dialogTag != null) {
                    if (dialogTag.equals("about_dialog")) {
                        // A negative click opens the changelog link in whatever app handles an
                        // ACTION_VIEW intent.
                        if (actionResult.action == InputDialog.ButtonAction.NEGATIVE_BUTTON_CLICKED) {
                            Intent viewIntent = new Intent("android.intent.action.VIEW");
                            viewIntent.setData(Uri.parse(downloadsFragment2.getString(R.string.about_changelog_link)));
                            startActivityWithLogging(downloadsFragment2, viewIntent);
                        } else if (actionResult.action == InputDialog.ButtonAction.DIALOG_SHOWN && downloadsFragment2.aboutDialog != null) {
                            Dialog dialog = downloadsFragment2.aboutDialog.getDialog();
                            if (dialog != null) {
                                TextView aboutUs = dialog.findViewById(R.id.aboutus);
                                TextView home = dialog.findViewById(R.id.aboutus);
                                String deviceName = DeviceUtils.getDeviceName(downloadsFragment2.requireActivity());
                                // A null device name leaves the view's current text unchanged.
                                if (deviceName != null) {
                                    aboutUs.setText(deviceName);
                                }
                                home.setText(Html.fromHtml(downloadsFragment2.getString(R.string.about_description)));
                                home.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        }
                    } else if (actionResult.dialogTag.equals("perm_denied_dialog")) {
                        // Every action except the shown event dismisses the dialog. A negative
                        // click then requests the storage write permission again.
                        if (actionResult.action != InputDialog.ButtonAction.DIALOG_SHOWN) {
                            downloadsFragment2.permissionDialog.dismiss();
                        }
                        if (actionResult.action == InputDialog.ButtonAction.NEGATIVE_BUTTON_CLICKED) {
                            downloadsFragment2.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                }
        }
    }

    /**
     * Logs before the null check, so a null intent is logged but never started.
     */
    public static void startActivityWithLogging(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
