/*
 * Handles clicks on the login screen, with the branch value choosing the action. 0 submits the
 * typed access code, 1 opens a seller web page through an ACTION_VIEW intent, and 2 forwards the
 * click to mLoginButton. 3 and any other value both start the sign-in intent from
 * googleSignInClient for a result.
 */
package ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torbetix.ui.login.LoginActivity;

public final class LoginClickListener
  implements View.OnClickListener {

  // selects which action onClick runs
  public final int branch;
  public final LoginActivity activity;

  @Override
  public final void onClick(View view) {
    switch (this.branch) {
      case 0:
        final LoginActivity loginActivity = this.activity;
        final String accessCode = loginActivity.til_password_code.getEditText().getText().toString();
        // The check starts before codeLiveData is observed. The observer uses branch 1, so a
        // matching code is saved and the form is shown, while a mismatch only shows a toast.
        loginActivity.loginViewModel.checkCode(accessCode);
        loginActivity.loginViewModel.codeLiveData.observe(loginActivity, new AccessCodeObserver(loginActivity,accessCode,1));
        return;
      case 1:
        final LoginActivity loginActivity1 = this.activity;
        loginActivity1.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://marketplace.example/user/seller")));
        return;
      case 2:
        this.activity.mLoginButton.performClick();
        return;
      case 3: {
        final LoginActivity loginActivity2 = this.activity;
        // 9002 is the sign-in request code
        loginActivity2.startActivityForResult(loginActivity2.googleSignInClient.getSignInIntent(), 9002);
        return;
      }
      default: {
        final LoginActivity loginActivity3 = this.activity;
        loginActivity3.startActivityForResult(loginActivity3.googleSignInClient.getSignInIntent(), 9002);
      }
    }
  }

  public LoginClickListener(final LoginActivity loginActivity, final int i) {
    this.branch = i;
    this.activity = loginActivity;
  }
}
