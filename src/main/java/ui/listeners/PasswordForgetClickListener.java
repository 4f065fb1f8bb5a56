/*
 * Click handler for PasswordForget that launches LoginActivity and then finishes the current
 * screen. The password-updated dialog in PasswordForgetObserver uses it for both of its buttons,
 * with branches 0 and 1, after dismissing the dialog.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.torbetix.ui.login.LoginActivity;
import com.torbetix.ui.login.PasswordForget;

public final class PasswordForgetClickListener
  implements View.OnClickListener {

  // selects which handler onClick runs; both return to the login screen
  public final int branch;
  public final PasswordForget activity;

  @Override
  public final void onClick(View view) {
    switch (this.branch) {
      default:
        final PasswordForget passwordForget = this.activity;
        passwordForget.startActivity(new Intent(passwordForget, LoginActivity.class));
        // finish removes PasswordForget from the back stack, so back from LoginActivity does not
        // reopen it.
        passwordForget.finish();
        return;
      case 0:
        final PasswordForget passwordForget2 = this.activity;
        passwordForget2.startActivity(new Intent(passwordForget2, LoginActivity.class));
        passwordForget2.finish();
    }
  }

  public PasswordForgetClickListener(final PasswordForget passwordForget, final int i) {
    this.branch = i;
    this.activity = passwordForget;
  }
}
