/*
 * Reacts to a switch or checkbox being toggled. For modes 0 through 4 it writes the new checked
 * state into a boolean preference through the settings activity's editor. Mode 0 also queues a
 * topic subscription change with Firebase Messaging. The second constructor fixes mode 5, whose
 * target is a CardDataCollectionFragment, and passes the event to that fragment's static g method.
 * The target is stored as Object and cast per mode, so the mode must match the kind of target the
 * listener was built with.
 */
package app.settings.handlers;

import android.widget.CompoundButton;

import com.torbetix.ui.settings.SettingsActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int mode;

    public SettingsCheckedListener(SettingsActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public SettingsCheckedListener(CardDataCollectionFragment target) {
        this.mode =  5;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            // Arrow-form cases do not fall through, so only the branch for the current mode runs.
            case 0 -> {

                SettingsActivity ac = (SettingsActivity) target;
                if (z) {

                    ac.editor.putBoolean("switch_push_notification", true).apply();
                    FirebaseMessaging c = FirebaseMessaging.getInstance();
                    // The subscription work is chained with onSuccessTask, so it runs only after
                    // the messaging instance's topics task completes successfully. The checked and
                    // unchecked branches pass the same topic path and differ only in the trailing
                    // int.
                    c.topicsSubscriberTask.onSuccessTask(new com.google.firebase.messaging.c_2("/topics/all", 1));

                } else {

                    ac.editor.putBoolean("switch_push_notification", false).apply();
                    FirebaseMessaging c2 = FirebaseMessaging.getInstance();
                    c2.topicsSubscriberTask.onSuccessTask(new com.google.firebase.messaging.c_2("/topics/all", 0));
                }
            }
            case 1 -> {
                SettingsActivity ac2 = (SettingsActivity) target;
                if (z) {
                    ac2.editor.putBoolean("autoplay_check", true).apply();
                } else {
                    ac2.editor.putBoolean("autoplay_check", false).apply();

                }
            }
            case 2 -> {
                SettingsActivity ac3 = (SettingsActivity) target;
                if (z) {

                    ac3.editor.putBoolean("enable_software_extentions", true).apply();
                } else {

                    ac3.editor.putBoolean("enable_software_extentions", false).apply();

                }
            }
            case 3 -> {
                SettingsActivity ac4 = (SettingsActivity) target;
                if (z) {
                    ac4.editor.putBoolean("enable_extentions", true).apply();
                } else {
                    ac4.editor.putBoolean("enable_extentions", false).apply();
                }
            }
            case 4 -> {
                SettingsActivity ac5 = (SettingsActivity) target;
                if (z) {
                    ac5.editor.putBoolean("wifi_check", true).apply();
                } else {
                    ac5.editor.putBoolean("wifi_check", false).apply();
                }
            }
            default -> {
                // This branch is reached for mode 5 and any other value outside 0 through 4. If
                // the target is a SettingsActivity, the cast here throws ClassCastException.
                CardDataCollectionFragment.g((CardDataCollectionFragment) target, compoundButton, z);
            }
        }
    }
}
