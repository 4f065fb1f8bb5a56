/*
 * Reacts to LiveData results on the settings screen, with the mode given at construction choosing
 * how the untyped value is cast and used. Mode 0 shows a plans dialog, 1 opens a subtitle language
 * picker, 2 fills the account header from a user profile, and 4 checks an active status and may
 * cancel the subscription. Modes 3 and 5, and every other value, show a toast when a non-null
 * profile arrives. Mode 4 chains into mode 6 by registering a new observer of this class, which
 * lands in the default branch. Every branch reads views, preferences and view models through
 * fields of the fragment.
 */
package app.settings.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.ui.settings.SettingsConstants;
import com.torbetix.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.genres.MultiClickListener;
import app.moviedetails.ads.DialogClickHandler;
import app.model2.ActiveStatus;
import app.model2.UserProfile;
import app.ui.plans.PlansAdapter;
import decoration.GridSpacingDecoration;
import languages.LanguageItem;
import plans.PlansResponse;

public final class SettingsLiveDataObserver implements Observer {
    // Selects which LiveData result this observer handles
    public final int mode;
    /**
     * Supplies the activity context, view binding, preference editor, repositories and view models
     * that the branches use.
     */
    public final SettingsConstants fragment;

    public SettingsLiveDataObserver(SettingsConstants settingsFragment, int mode) {
        this.mode = mode;
        fragment = settingsFragment;
    }

    @Override
    public void onChanged(final Object data) {
        switch (mode) {
            case 0: {
                final SettingsConstants settingsFragment = fragment;
                final PlansResponse plans = (PlansResponse) data;
                final int settingsId = SettingsConstants.settingsId;
                Objects.requireNonNull(settingsFragment);
                // Builds a dialog with no title and a transparent background that the user can
                // cancel, so the layout's own shape shows through.
                Dialog dialog = new Dialog(settingsFragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Copies the window's current attributes and changes only the gravity and size, so
                // other window settings are kept.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rView = dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter mAdapter = new PlansAdapter();
                rView.setHasFixedSize(true);
                // Plans scroll horizontally in one row; the decoration is given one column and a
                // spacing converted from 0 dp.
                LinearLayoutManager layoutManager = new LinearLayoutManager(settingsFragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                rView.setLayoutManager(layoutManager);
                int spacingInPixels = AppUtils.dpToPx(settingsFragment.requireActivity(), 0);
                rView.addItemDecoration(new GridSpacingDecoration(1, spacingInPixels, true));
                rView.setAdapter(mAdapter);
                mAdapter.setPlans(plans.getPlans(), settingsFragment.settingsProvider);
                final View bClose = dialog.findViewById(R.id.bt_close);
                // The close button dismisses this dialog through a listener created with mode 11.
                bClose.setOnClickListener(new DismissClickListener(dialog, 11));
                dialog.show();
                // Writing the attributes after show() applies the bottom gravity and full width
                // and height to the window that is now displayed.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 1: {
                final SettingsConstants settingsFragment = fragment;
                final List list = (List) data;
                final int settingsId = SettingsConstants.settingsId;
                Objects.requireNonNull(settingsFragment);
                // Builds one label per LanguageItem in list order, so label i and list item i
                // refer to the same language; the list itself is handed on with the labels.
                String[] languages = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    languages[i] = String.valueOf(((LanguageItem) list.get(i)).getLang());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireActivity(), R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.default_lang_substitles);
                builder.setCancelable(true);
                builder.setItems(languages, new DialogClickHandler(settingsFragment, list));
                builder.show();
                return;
            }
            case 2: {
                final SettingsConstants settingsFragment = fragment;
                final UserProfile userProfile = (UserProfile) data;
                final int settingsId = SettingsConstants.settingsId;
                Objects.requireNonNull(settingsFragment);
                if (userProfile != null) {
                    // For a premium flag of 1, the expiry is checked on the fragment before the
                    // views are filled; a ParseException from that check is printed, and the rest
                    // of the update still runs.
                    if (userProfile.getPremium().intValue() == 1) {
                        try {
                            settingsFragment.checkSubscriptionExpiry(userProfile);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    settingsFragment.binding.userName.setVisibility(View.VISIBLE);
                    settingsFragment.binding.userAvatar.setVisibility(View.VISIBLE);
                    AppUtils.loadAvatar(settingsFragment.requireActivity(), settingsFragment.binding.userAvatar, userProfile.getAvatar());
                    settingsFragment.binding.userEmail.setVisibility(View.VISIBLE);
                    settingsFragment.binding.userName.setText(userProfile.getName());
                    settingsFragment.binding.userEmail.setText(userProfile.getEmail());
                    settingsFragment.binding.btnLogin.setVisibility(View.GONE);
                    if (userProfile.getPremium().intValue() == 1) {
                        settingsFragment.binding.premiumBadge.setVisibility(View.VISIBLE);
                        // Records the premium flag as 1 in preferences; the non-premium branch
                        // writes 0 to the same key.
                        settingsFragment.sharedPreferencesEditor.putInt("premuim", 1).apply();
                        settingsFragment.binding.premiumBadge.setVisibility(View.VISIBLE);
                        settingsFragment.binding.membershipExpireLayout.setVisibility(View.VISIBLE);
                        settingsFragment.binding.membershipExpireIn.setVisibility(View.VISIBLE);
                        // A missing or blank expiry date leaves the countdown text empty and skips
                        // parsing.
                        if (userProfile.getExpiredIn() != null && !userProfile.getExpiredIn().trim().isEmpty()) {
                            // Parses only the date part, so the expiry falls at midnight at the
                            // start of that day in the device's default time zone.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Date expiryDate = dateFormat.parse(userProfile.getExpiredIn());
                                Date now = new Date();
                                // An expiry date already in the past also shows empty text.
                                if (now.after(expiryDate)) {
                                    settingsFragment.binding.membershipExpireIn.setText("");
                                } else {
                                    // Splits the remaining milliseconds into days, hours, minutes
                                    // and seconds, but only the day count is displayed, padded to
                                    // at least two digits. For example, 2 days 5 hours left gives
                                    // 190,800,000 ms, days = 2 and the text "02"; 130 days shows
                                    // "130".
                                    long remaining = expiryDate.getTime() - now.getTime();
                                    long days = remaining / 86400000L;
                                    remaining -= days * 86400000L;
                                    long hours = remaining / 3600000L;
                                    remaining -= hours * 3600000L;
                                    long minutes = remaining / 60000L;
                                    remaining -= minutes * 60000L;
                                    long seconds = remaining / 1000L;
                                    settingsFragment.binding.membershipExpireIn.setText(String.format("%02d", Long.valueOf(days)));
                                }
                            } catch (ParseException e) {
                                // A malformed date is logged with its stack trace, and the
                                // previous countdown text stays in place.
                                sl.a_2.a.a("%s", new Object[]{Arrays.toString(e.getStackTrace())});
                            }
                        } else {
                            settingsFragment.binding.membershipExpireIn.setText("");
                        }
                        settingsFragment.binding.btnSubscribe.setVisibility(View.GONE);
                        settingsFragment.binding.btnManageSubscription.setVisibility(View.VISIBLE);
                        // The manage button's listener is given this profile, so it works with the
                        // values received in this update.
                        settingsFragment.binding.btnManageSubscription.setOnClickListener(new MultiClickListener(settingsFragment, userProfile));
                    } else {
                        // Any premium flag other than 1 counts as not premium.
                        settingsFragment.binding.membershipExpireLayout.setVisibility(View.GONE);
                        settingsFragment.binding.premiumBadge.setVisibility(View.GONE);
                        settingsFragment.sharedPreferencesEditor.putInt("premuim", 0).apply();
                        settingsFragment.binding.upgradeLayout.setVisibility(View.VISIBLE);
                        settingsFragment.binding.btnSubscribe.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For a null profile, the name, avatar and email are hidden and the login
                    // button is shown.
                    settingsFragment.binding.userEmail.setVisibility(View.GONE);
                    settingsFragment.binding.userName.setVisibility(View.GONE);
                    settingsFragment.binding.userAvatar.setVisibility(View.GONE);
                    settingsFragment.binding.btnLogin.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                final Fragment settingsFragment = fragment;
                final UserProfile userProfile = (UserProfile) data;
                final int settingsId = SettingsConstants.settingsId;
                Objects.requireNonNull(settingsFragment);
                if (userProfile != null) {
                    // Modes 3 and 5 and the default branch behave the same way: a non-null profile
                    // produces the toast saying the subscription has ended, and null produces
                    // nothing.
                    Toast.makeText(settingsFragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: {
                final SettingsConstants settingsFragment = fragment;
                final ActiveStatus activeStatus = (ActiveStatus) data;
                final int settingsId = SettingsConstants.settingsId;
                Objects.requireNonNull(settingsFragment);
                // An active flag of 0 or less asks the view model to cancel the Stripe
                // subscription, then observes the cancelled result with mode 6, which the default
                // branch handles. The observer is bound to the activity's lifecycle, not the
                // fragment's, and a new one is added each time this branch runs.
                if (activeStatus.getActive().intValue() <= 0) {
                    settingsFragment.subscriptionViewModel.cancelStripeSubscription();
                    settingsFragment.subscriptionViewModel.cancelledLiveData.observe(settingsFragment.requireActivity(), new SettingsLiveDataObserver(settingsFragment, 6));
                }
                return;
            }
            case 5: {
                final Fragment settingsFragment = fragment;
                final UserProfile userProfile = (UserProfile) data;
                final int settingsId = SettingsConstants.settingsId;
                Objects.requireNonNull(settingsFragment);
                if (userProfile != null) {
                    Toast.makeText(settingsFragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // Receives mode 6 from the cancellation flow above, as well as any other unlisted
                // mode.
                final Fragment settingsFragment = fragment;
                final UserProfile userProfile = (UserProfile) data;
                final int settingsId = SettingsConstants.settingsId;
                Objects.requireNonNull(settingsFragment);
                if (userProfile != null) {
                    Toast.makeText(settingsFragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
