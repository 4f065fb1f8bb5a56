/*
 * Reacts to a login Resource on the login screen, and both branch values run the same steps. Each
 * update first hides the keyboard and swaps the form for the loader. On SUCCESS, the AuthToken in
 * the data is saved through the token manager and BaseActivity replaces the login screen. Any
 * other status restores the form, hides the loader and shows an error through ActivityHelper.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.model2.AuthToken;
import network.Resource;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.login.LoginActivity;
import helpers.ActivityHelper;

public final class LoginResultObserver
  implements Observer {

  // selects which handler onChanged runs
  public final int branch;
  public final LoginActivity activity;

  @Override
  public final void onChanged(Object o) {
    switch (this.branch) {
      case 0:
        final LoginActivity loginActivity = this.activity;
        final Resource resource = (Resource) o;
        loginActivity.hideKeyboard();
        loginActivity.formContainer.setVisibility(View.GONE);
        loginActivity.loader.setVisibility(View.VISIBLE);
        // Any status other than SUCCESS takes the else path.
        if (resource.status == Resource.Status.SUCCESS) {
          // The token is saved before startActivity and finish, so it is stored even though this
          // screen closes right after.
          loginActivity.tokenManager.saveToken((AuthToken) resource.data);
          loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
          loginActivity.finish();
        } else {
          loginActivity.formContainer.setVisibility(View.VISIBLE);
          loginActivity.loader.setVisibility(View.GONE);
          ActivityHelper.showError(loginActivity);
        }
        return;
      default:
        final LoginActivity loginActivity2 = this.activity;
        final Resource resource1 = (Resource) o;
        loginActivity2.hideKeyboard();
        loginActivity2.formContainer.setVisibility(View.GONE);
        loginActivity2.loader.setVisibility(View.VISIBLE);
        if (resource1.status == Resource.Status.SUCCESS) {
          loginActivity2.tokenManager.saveToken((AuthToken) resource1.data);
          loginActivity2.startActivity(new Intent(loginActivity2, BaseActivity.class));
          loginActivity2.finish();
        } else {
          loginActivity2.formContainer.setVisibility(View.VISIBLE);
          loginActivity2.loader.setVisibility(View.GONE);
          ActivityHelper.showError(loginActivity2);
        }
    }
  }

  public LoginResultObserver(final LoginActivity loginActivity, final int i) {
    this.branch = i;
    this.activity = loginActivity;
  }
}
