/*
 * Responds to a UserProfile emission by telling the user that their subscription has ended,
 * opening SplashActivity and finishing the host activity. The profile's contents are never read,
 * so the emission alone triggers these steps. The modes differ only in how the message is shown.
 * Mode 1 calls AppUtils.showToast. Mode 0 and the default case use another toast path on API level
 * 25 and the platform Toast on every other level.
 */
package app.home;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.torbetix.ui.splash.SplashActivity;
import com.torbetix.util.AppUtils;
import com.safedk.android.utils.Logger;

import app.model2.UserProfile;

public final class SubscriptionEndObserver implements Observer {
  public final int mode;

  public final HomeFragment fragment;

  public SubscriptionEndObserver(final HomeFragment homeFragment, final int mode) {
    this.mode = mode;
    this.fragment = homeFragment;
  }

  @Override
  public final void onChanged(final Object secondPassResponse) {
    switch (this.mode) {
      case 0: {
          final HomeFragment homeFragment = this.fragment;
          // The cast throws ClassCastException for any value that is not a UserProfile; a null
          // value passes.
          UserProfile secondPassResponse2 = (UserProfile) secondPassResponse;
          final int i = (HomeFragment.ZERO);
          final int sdkInt = Build.VERSION.SDK_INT;
          final int varInt = 25;

          // Only API level 25 takes this branch; every other level, older or newer, uses
          // Toast.makeText.
          if (sdkInt == varInt) {

              cg.c_2 toast = cg.c_2.a(homeFragment.requireActivity(), "You Subscription has ended !", 0);
              // Mode 0 and the default case differ only in this argument.
              toast.b(androidx.constraintlayout.core.state.d_2.t);
              toast.a.show();


          } else {
              Toast.makeText(homeFragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
          }

          // requireActivity throws IllegalStateException if the fragment is detached, so this must
          // run while the fragment is still attached.
          final Intent intent = new Intent(homeFragment.requireActivity(), SplashActivity.class);
          startActivitySafely(homeFragment,intent);
          // Finishing after the new activity starts means the back button does not return to this
          // activity.
          homeFragment.requireActivity().finish();
      }
      break;
      case 1: {
          final HomeFragment homeFragment = this.fragment;
          final  UserProfile  secondPassResponse2=(UserProfile) secondPassResponse;
          final int i = (HomeFragment.ZERO);
          // This path has no API level check, so every device gets the same helper call.
          AppUtils.showToast(homeFragment.requireActivity(), "You Subscription has ended !");
          final Intent intent = new Intent(homeFragment.requireActivity(), SplashActivity.class);
          startActivitySafely(homeFragment,intent);
          homeFragment.requireActivity().finish();
      }
      break;
      default:
        final HomeFragment homeFragment = this.fragment;
        final UserProfile  secondPassResponse2=(UserProfile) secondPassResponse;
        final int i = (HomeFragment.ZERO);
        final int sdkInt = Build.VERSION.SDK_INT;
        final int varInt = 25;

        if (sdkInt == varInt) {

            cg.c_2 toast = cg.c_2.a(homeFragment.requireActivity(), "You Subscription has ended !", 0);
            toast.b(androidx.constraintlayout.core.state.f_2.v);
            toast.a.show();
        } else {
            Toast.makeText(homeFragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        }

        final Intent intent = new Intent(homeFragment.requireActivity(), SplashActivity.class);
        startActivitySafely(homeFragment,intent);
        homeFragment.requireActivity().finish();
        break;
    }
  }

  // Logs the call and starts the activity only when an intent is given
  public static void startActivitySafely(Fragment fragment, Intent intent) {
    // The call is logged before the null check, so a null intent is logged too but starts nothing.
    Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    fragment.startActivity(intent);
  }
}
