/*
 * Opens the settings screen from a player dialog and then closes that dialog. Each click builds an
 * intent for SettingsActivity, starts it through safedkStartActivity and dismisses the stored
 * dialog.
 */
package app.player.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.settings.SettingsActivity;
import com.safedk.android.utils.Logger;

public final class PlayerDialogClickListener implements View.OnClickListener {
    public final int action;
    public final EasyPlexMainPlayer player;
    public final Dialog dialog;

    public PlayerDialogClickListener(EasyPlexMainPlayer player, Dialog dialog, int action) {
        this.action = action;
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(player, SettingsActivity.class);
        safedkStartActivity(player, intent);
        dialog.dismiss();
    }

    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A fixed log line is written first. A null intent then returns without starting anything,
        // so the caller's dismiss still runs.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
