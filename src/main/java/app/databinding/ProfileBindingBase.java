/*
 * Abstract base for the profile binding, whose constructor passes the component, root and field
 * count to ViewDataBinding and stores twelve views in @NonNull final fields. It then stores six of
 * them again under second names. Each second name holds the same object as its counterpart, so
 * either name acts on one view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torbetix.util.GridItemImageView;

public abstract class ProfileBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnSubscribe;
    @NonNull
    public final Button btnFacebook;
    @NonNull
    public final Button btnInstagram;
    @NonNull
    public final Button btnTelegram;
    @NonNull
    public final Button btnTwitter;
    @NonNull
    public final ImageButton btnLogout;
    @NonNull
    public final GridItemImageView userAvatar;
    @NonNull
    public final Button btnProfileEdit;
    @NonNull
    public final TextView userProfileEmail;
    @NonNull
    public final Button btnUserSubscribed;
    @NonNull
    public final TextView verifiedEmail;

    // Views under the names their users read.
    public final TextView emailStatus;
    public final TextView userEmail;
    public final Button subscribeButton;
    public final Button loginLayout;
    public final Button premiumButton;
    public final ImageButton accountButton;

    public ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, Button btnSubscribe, Button btnFacebook, Button btnInstagram, Button btnTelegram, Button btnTwitter, ImageButton btnLogout, GridItemImageView userAvatar, Button btnProfileEdit, TextView userProfileEmail, TextView userProfileName, Button btnUserSubscribed, TextView verifiedEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final and assigned here once, so the set of views is fixed for the
        // binding's life.
        this.btnLogin = btnLogin;
        this.btnSubscribe = btnSubscribe;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnTelegram = btnTelegram;
        this.btnTwitter = btnTwitter;
        this.btnLogout = btnLogout;
        this.userAvatar = userAvatar;
        this.btnProfileEdit = btnProfileEdit;
        this.userProfileEmail = userProfileEmail;
        this.btnUserSubscribed = btnUserSubscribed;
        this.verifiedEmail = verifiedEmail;
        // The pairs are: emailStatus is verifiedEmail, userEmail is userProfileEmail,
        // subscribeButton is btnSubscribe, loginLayout is btnLogin, premiumButton is
        // btnUserSubscribed and accountButton is btnLogout. Because the fields are final, no pair
        // can drift apart after construction.
        this.emailStatus = verifiedEmail;
        this.userEmail = userProfileEmail;
        this.subscribeButton = btnSubscribe;
        this.loginLayout = btnLogin;
        this.premiumButton = btnUserSubscribed;
        this.accountButton = btnLogout;
    }
}
