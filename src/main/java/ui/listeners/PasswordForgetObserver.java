/*
 * Reacts to Resource results on the password reset screen, with branch choosing the step. Branch 0
 * follows token entry: on SUCCESS it shows a password-updated dialog whose two buttons dismiss it
 * and return to LoginActivity. Otherwise it hides the loader, keeps token entry visible and shows
 * an error. Any other branch follows the email form: SUCCESS swaps that form for token entry and
 * stops the loader, while failure shows a toast and restores the email form.
 */
package ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.torbetix.R;
import network.Resource;
import com.torbetix.ui.login.PasswordForget;
import helpers.ActivityHelper;

public final class PasswordForgetObserver
  implements Observer {

  // selects which handler onChanged runs
  public final int branch;
  public final PasswordForget activity;

  @Override
  public final void onChanged(Object o) {
    switch (this.branch) {
      default:
        final PasswordForget passwordForget = this.activity;
        final Resource resource = (Resource) o;
        if (resource.status == Resource.Status.SUCCESS) {
          passwordForget.emailForget.setVisibility(View.GONE);
          passwordForget.tokenEnter.setVisibility(View.VISIBLE);
          passwordForget.loader.setVisibility(View.GONE);
          return;
        }
        Toast.makeText(passwordForget, "No Email Match was found", Toast.LENGTH_SHORT)
          .show();
        passwordForget.loader.setVisibility(View.GONE);
        passwordForget.emailForget.setVisibility(View.VISIBLE);
        return;
      case 0:
        final PasswordForget passwordForget2 = this.activity;
        final Resource resource2 = (Resource) o;
        if (resource2.status == Resource.Status.SUCCESS) {
          final Dialog dialog2 = new Dialog(passwordForget2);
          dialog2.requestWindowFeature(1);
          dialog2.setContentView(R.layout.dialog_password_updated);
          dialog2.setCancelable(true);
          dialog2.getWindow()
            .setBackgroundDrawable(new ColorDrawable(0));
          // The copy keeps the window's other attributes. setAttributes runs after show, so the
          // new width and height are applied to the shown window.
          final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
          layoutParams.copyFrom(dialog2.getWindow()
            .getAttributes());
          layoutParams.width = -2;
          layoutParams.height = -2;
          // Each button goes through dismissThen, so the dialog closes before
          // PasswordForgetClickListener starts LoginActivity and finishes this screen.
          dialog2.findViewById(R.id.bt_getcode)
            .setOnClickListener(dismissThen(dialog2, (View.OnClickListener) new PasswordForgetClickListener(passwordForget2, 0)));
          dialog2.findViewById(R.id.bt_close)
            .setOnClickListener(dismissThen(dialog2, (View.OnClickListener) new PasswordForgetClickListener(passwordForget2, 1)));
          dialog2.show();
          dialog2.getWindow()
            .setAttributes(layoutParams);
          return;
        }
        passwordForget2.loader.setVisibility(View.GONE);
        passwordForget2.tokenEnter.setVisibility(View.VISIBLE);
        ActivityHelper.showError(passwordForget2);
    }
  }

  /**
   * Wraps a listener so the dialog is dismissed first, and then the same clicked view is passed on
   * to next.
   */
  private static View.OnClickListener dismissThen(final Dialog dialog, final View.OnClickListener next) {
    return new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        dialog.dismiss();
        next.onClick(v);
      }
    };
  }

  public PasswordForgetObserver(final PasswordForget passwordForget, final int i) {
    this.branch = i;
    this.activity = passwordForget;
  }
}
