/*
 * Reacts to LiveData values for the settings screen, with type choosing the branch that runs. Type
 * 0 shows plans in a bottom dialog, 1 turns a language list into a picker for default subtitles, 2
 * fills the account header from a user profile, and 4 starts expiring the subscription when the
 * active status is not positive. Type 4 then observes the expiry result with a type 6 observer,
 * which, like types 3 and 5, only shows a short toast for a non-null profile. Each branch casts
 * obj to the type it expects, so an observer must be attached to LiveData of that type.
 */
package app.settings.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.ui.settings.SettingsActivity;
import com.torbetix.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import decoration.GridSpacingDecoration;
import app.genres.MultiClickListener;
import languages.LanguageItem;
import logging.AppLogger;
import app.model2.ActiveStatus;
import app.model2.UserProfile;
import app.moviedetails.ads.DialogClickHandler;
import plans.PlansResponse;
import app.ui.plans.PlansAdapter;

public final class SettingsObserver implements Observer {
    public final SettingsActivity activity;
    /**
     * Values 0 to 5 have their own case; any other value reaches the default toast branch.
     */
    public final int type;

    public SettingsObserver(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    // Each type is a separate observer callback of SettingsActivity.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean z;
        int i = 0;
        switch (this.type) {
            case 0:
                SettingsActivity settingsActivity = this.activity;
                PlansResponse plansResponse = (PlansResponse) obj;
                Dialog dialog = new Dialog(settingsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen
                // anchored to the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                recyclerView.setHasFixedSize(true);
                // Orientation 0 is horizontal, so the plans scroll sideways.
                recyclerView.setLayoutManager(new LinearLayoutManager(settingsActivity, 0, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(settingsActivity, 0), true));
                recyclerView.setAdapter(plansAdapter);
                plansAdapter.setPlans(plansResponse.getPlans(), settingsActivity.settingsProvider);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 4));
                dialog.show();
                // The attributes copied and edited earlier are only set back on the window after
                // show().
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                SettingsActivity settingsActivity2 = this.activity;
                List list = (List) obj;
                // One label per LanguageItem in list order, so the index the item click handler
                // receives lines up with list.
                String[] strArr = new String[list.size()];
                while (i < list.size()) {
                    strArr[i] = String.valueOf(((LanguageItem) list.get(i)).getLanguage());
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity2, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.default_lang_substitles);
                builder.setCancelable(true);
                builder.setItems(strArr, new DialogClickHandler(settingsActivity2, list));
                builder.show();
                return;
            case 2:
                SettingsActivity settingsActivity3 = this.activity;
                UserProfile userProfile = (UserProfile) obj;
                // A null profile means no signed-in user and skips to hiding the account fields.
                z = userProfile != null;
                if (z) {
                    // For premium users the expiry check runs first; a parse failure there is only
                    // printed and the header is still filled.
                    if (userProfile.getPremium().intValue() == 1) {
                        try {
                            settingsActivity3.checkSubscriptionExpiry(userProfile);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    settingsActivity3.binding.userName.setVisibility(View.VISIBLE);
                    settingsActivity3.binding.userAvatar.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(settingsActivity3, settingsActivity3.binding.userAvatar, userProfile.getAvatar());
                    settingsActivity3.binding.userEmail.setVisibility(View.VISIBLE);
                    settingsActivity3.binding.userName.setText(userProfile.getName());
                    settingsActivity3.binding.userEmail.setText(userProfile.getEmail());
                    settingsActivity3.binding.loginButton.setVisibility(View.GONE);
                    if (userProfile.getPremium().intValue() == 1) {
                        settingsActivity3.binding.premiumBadge.setVisibility(View.VISIBLE);
                        // Premium status is stored as 1 under the key premuim; the free branch
                        // writes 0 under the same key.
                        settingsActivity3.editor.putInt("premuim", 1).apply();
                        settingsActivity3.binding.premiumBadge.setVisibility(View.VISIBLE);
                        // 0 is View.VISIBLE.
                        settingsActivity3.binding.remainingDays.setVisibility(0);
                        settingsActivity3.binding.remainingDaysLabel.setVisibility(0);
                        // A missing or blank expiry leaves the day counter empty.
                        if (userProfile.getExpiredIn() == null || userProfile.getExpiredIn().trim().isEmpty()) {
                            settingsActivity3.binding.remainingDays.setText("");
                        } else {
                            // The date parses to midnight at its start in the default time zone,
                            // so the counter shows 00 during the last day and blanks once that
                            // midnight passes.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Date parse = simpleDateFormat.parse(userProfile.getExpiredIn());
                                Date date = new Date();
                                // After the expiry instant the counter is blanked instead of going
                                // negative.
                                if (date.after(parse)) {
                                    settingsActivity3.binding.remainingDays.setText("");
                                } else {
                                    // Split the time left into days, hours, minutes and seconds; only the days are shown
                                    long time = parse.getTime() - date.getTime();
                                    // Example: 2 days 5 hours left is 190800000 ms, so j is 2, j2
                                    // is 18000000 and j3 is 5, and the label shows 02.
                                    long j = time / 86400000;
                                    long j2 = time - (86400000 * j);
                                    long j3 = j2 / 3600000;
                                    long j4 = j2 - (3600000 * j3);
                                    long j5 = j4 / 60000;
                                    long j6 = (j4 - (60000 * j5)) / 1000;
                                    // %02d pads to at least two digits: 3 days shows 03, 120 days
                                    // shows 120.
                                    settingsActivity3.binding.remainingDays.setText(String.format("%02d", Long.valueOf(j)));
                                }
                            } catch (ParseException e2) {
                                // A malformed expiry string is logged and leaves the counter text
                                // unchanged.
                                AppLogger.logger.log("%s", Arrays.toString(e2.getStackTrace()));
                            }
                        }
                        settingsActivity3.binding.subscribeButton.setVisibility(View.GONE);
                        settingsActivity3.binding.manageSubscriptionButton.setVisibility(View.VISIBLE);
                        // The manage button's listener is built from the activity and this
                        // profile.
                        settingsActivity3.binding.manageSubscriptionButton.setOnClickListener(new MultiClickListener(settingsActivity3, userProfile));
                        return;
                    }
                    // Non-premium signed-in users get the free plan label and the subscribe
                    // button.
                    settingsActivity3.binding.premiumBadge.setVisibility(View.GONE);
                    settingsActivity3.editor.putInt("premuim", 0).apply();
                    settingsActivity3.binding.freePlanLabel.setVisibility(View.VISIBLE);
                    settingsActivity3.binding.subscribeButton.setVisibility(View.VISIBLE);
                    return;
                }
                // Signed out: the account details are hidden and only the login button is shown.
                settingsActivity3.binding.userName.setVisibility(View.GONE);
                settingsActivity3.binding.userAvatar.setVisibility(View.GONE);
                settingsActivity3.binding.userEmail.setVisibility(View.GONE);
                settingsActivity3.binding.loginButton.setVisibility(View.VISIBLE);
                return;
            case 3:
                SettingsActivity settingsActivity4 = this.activity;
                UserProfile userProfile2 = (UserProfile) obj;
                if (userProfile2 != null) {
                    // Length 0 is Toast.LENGTH_SHORT; a null profile shows nothing.
                    Toast.makeText(settingsActivity4, "You Subscription has ended !", 0).show();
                    return;
                }
                return;
            case 4:
                SettingsActivity settingsActivity5 = this.activity;
                ActiveStatus activeStatus = (ActiveStatus) obj;
                // An active value of 0 or less counts as lapsed.
                if (activeStatus.getActive().intValue() <= 0) {
                    settingsActivity5.subscriptionViewModel.expireSubscription();
                    // A new type 6 observer, tied to the activity's lifecycle, is attached each
                    // time this branch runs.
                    settingsActivity5.subscriptionViewModel.expiredLiveData.observe(settingsActivity5, new SettingsObserver(settingsActivity5, 6));
                    return;
                }
                return;
            case 5:
                SettingsActivity settingsActivity6 = this.activity;
                UserProfile userProfile3 = (UserProfile) obj;
                if (userProfile3 != null) {
                    // Same toast as type 3 for a non-null profile.
                    Toast.makeText(settingsActivity6, "You Subscription has ended !", 0).show();
                    return;
                }
                return;
            default:
                SettingsActivity settingsActivity7 = this.activity;
                UserProfile userProfile4 = (UserProfile) obj;
                if (userProfile4 != null) {
                    // Reached by type 6, attached from the type 4 branch, and by any other type.
                    Toast.makeText(settingsActivity7, "You Subscription has ended !", 0).show();
                    return;
                }
                return;
        }
    }
}
