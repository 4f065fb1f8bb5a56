/*
 * Reacts to the result of the confirmation-mail request made by ProfileDialogClickListener. On
 * SUCCESS it shows the success button and icon, hides the error button, and shows a toast ending
 * with the stored user's email. Any other status shows a toast with Resource.Status.ERROR's string
 * form.
 */
package app.home;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.lifecycle.Observer;

import com.torbetix.R;
import com.torbetix.util.AppUtils;

import network.Resource;

import java.util.Objects;

public final class MailConfirmObserver
implements Observer {
    public final HomeFragment fragment;
    public final Button successView;
    public final Button errorView;
    public final ImageButton iconView;

    public MailConfirmObserver(HomeFragment homeFragment2, Button button, Button button2, ImageButton imageButton) {
        this.fragment = homeFragment2;
        this.successView = button;
        this.errorView = button2;
        this.iconView = imageButton;
    }

    @Override
    public final void onChanged(Object object) {
        HomeFragment homeFragment = this.fragment;
        Button button = this.successView;
        Button button2 = this.errorView;
        ImageButton imageButton = this.iconView;
        Resource resource = (Resource) object;
        int n = HomeFragment.ZERO;
        Objects.requireNonNull(homeFragment);
        if (resource.status == Resource.Status.SUCCESS) {
            // 0 is VISIBLE and 8 is GONE.
            button.setVisibility(0);
            button2.setVisibility(8);
            imageButton.setVisibility(0);
            // The message is the rest_confirmation_mail string followed directly by the email,
            // with no separator added.
            AppUtils.showToast(homeFragment.requireActivity(), String.valueOf(homeFragment.requireActivity().getString(R.string.rest_confirmation_mail)) + homeFragment.deviceStore.getUser().getEmail());
        } else {
            AppUtils.showToast(homeFragment.requireActivity(), Resource.Status.ERROR.toString());
        }
    }
}
