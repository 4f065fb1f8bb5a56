/*
 * Reacts to an access-code check result on the login screen. A response counts as accepted only
 * when it is non-null and its password field reads "match". With branch 0, an accepted code either
 * opens BaseActivity when a token is held, or saves the code and shows the sign-in form, and a
 * rejection shows code entry again. With any other branch, acceptance always saves the code and
 * shows the form, and a rejection gives a toast.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.constants.AppConstants;
import com.torbetix.R;
import app.model3.AccountResponse;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.login.LoginActivity;

public final class AccessCodeObserver
  implements Observer {

  // selects which handler onChanged runs
  public final int branch;
  public final LoginActivity activity;
  public final String accessCode;

  @Override
  public final void onChanged(Object object) {
    switch (this.branch) {
      case 0:
        final LoginActivity loginActivity = this.activity;
        final String local1 = this.accessCode;
        final AccountResponse accountResponse = (AccountResponse) object;
        if (accountResponse != null && accountResponse.getPassword()
          .equals("match")) {


          // When the token manager already holds an access token, the code panel is hidden and
          // BaseActivity replaces this screen, and finish stops back navigation from returning to
          // login.
          if (loginActivity.tokenManager.getToken().getAccessToken() != null) {
            loginActivity.code_access_enable.setVisibility(View.GONE);
            loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
            loginActivity.finish();
          } else {
            // Without a token, the accepted code is stored under ACCESS_CODE_KEY, with apply
            // writing it asynchronously, and the sign-in form is revealed.
            loginActivity.sharedPreferencesEditor = loginActivity.sharedPreferences.edit();
            loginActivity.sharedPreferencesEditor
              .putString(AppConstants.ACCESS_CODE_KEY,local1);
            loginActivity.sharedPreferencesEditor.apply();
            loginActivity.code_access_enable.setVisibility(View.GONE);
            loginActivity.formContainer.setVisibility(View.VISIBLE);

          }

          return;
        } else {
          // On a rejected or null response, the loader is dropped and the code entry is shown in
          // place of the form.
          loginActivity.loader.setVisibility(View.GONE);
          loginActivity.code_access_enable.setVisibility(View.VISIBLE);
          loginActivity.formContainer.setVisibility(View.GONE);
          return;
        }
      default:
        final LoginActivity loginActivity2 = this.activity;
        final String lo = this.accessCode;
        final AccountResponse accountResponse1 = (AccountResponse) object;
        if (accountResponse1 != null && accountResponse1.getPassword()
          .equals("match")) {

          loginActivity2.sharedPreferencesEditor = loginActivity2.sharedPreferences.edit();
          loginActivity2.sharedPreferencesEditor.putString(AppConstants.ACCESS_CODE_KEY,lo);
          loginActivity2.sharedPreferencesEditor.apply();
          loginActivity2.code_access_enable.setVisibility(View.GONE);
          loginActivity2.formContainer.setVisibility(View.VISIBLE);
          return;
        }
        // Reached only on rejection, because the accepted path returns first.
        Toast.makeText(loginActivity2, R.string.access_code, Toast.LENGTH_SHORT)
          .show();
    }
  }

  public AccessCodeObserver(final LoginActivity loginActivity, final String string, final int i) {
    this.branch = i;
    this.activity = loginActivity;
    this.accessCode = string;
  }
}
