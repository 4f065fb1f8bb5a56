/*
 * Loads the signed-in profile into a form and sends its edits through LoginViewModel. Save sends
 * name, email and password, the avatar button picks an image whose bytes go up as a multipart
 * part, and the resend button asks for the confirmation mail. profileLiveData only fills the form,
 * while editLiveData hides the loader and, on success, fills the form from the answer and shows
 * the updated message. Each request shows the loader first.
 */
package com.torbetix.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torbetix.R;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import app.model2.UserProfile;
import helpers.ActivityHelper;
import network.Resource;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import settings.SettingsProvider;
import startup.DownloadStatusUtil;

/**
 * The signed-in user's profile: name, email and an optional new password are saved with
 * account/update, a picked image becomes the avatar (user/avatar), and the confirmation mail can be
 * sent again. Each answer fills the form with the profile the backend returns.
 */
public class EditProfileActivity extends AppCompatActivity {

    /**
     * Tells onActivityResult that a result comes from the avatar image picker.
     */
    public static final int RC_PICK_AVATAR = 9003;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsProvider settingsProvider;

    public LoginViewModel loginViewModel;
    public EditText name;
    public EditText email;
    public EditText password;
    public ImageView avatar;
    public TextView status;
    public View loader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so viewModelFactory is set before the view model is built
        // below.
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        avatar = findViewById(R.id.avatar);
        status = findViewById(R.id.status);
        loader = findViewById(R.id.loader);

        findViewById(R.id.btn_save).setOnClickListener(v -> save());
        findViewById(R.id.btn_avatar).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), RC_PICK_AVATAR));
        findViewById(R.id.btn_resend_mail).setOnClickListener(v -> {
            loader.setVisibility(View.VISIBLE);
            loginViewModel.sendConfirmationMail();
        });

        loginViewModel.profileLiveData.observe(this, this::showProfile);
        loginViewModel.editLiveData.observe(this, resource -> {
            loader.setVisibility(View.GONE);
            // A failed answer leaves the form as typed and shows the error instead.
            if (resource.status == Resource.Status.SUCCESS) {
                showProfile(resource.data);
                status.setText(R.string.profile_updated);
            } else {
                ActivityHelper.showError(this);
            }
        });
        loginViewModel.fetchProfile();
    }

    private void showProfile(UserProfile profile) {
        name.setText(profile.getName());
        email.setText(profile.getEmail());
        // The password field is emptied on every fill, so a later save sends an empty password
        // unless a new one is typed.
        password.setText("");
        // A null avatar leaves whatever image the view already shows.
        if (profile.getAvatar() != null) {
            AppUtils.loadAvatar(this, avatar, profile.getAvatar());
        }
    }

    private void save() {
        String userName = name.getText().toString().trim();
        String mail = email.getText().toString().trim();
        // Both values are trimmed, so a name of only spaces counts as empty; the password is
        // neither required nor trimmed.
        if (userName.isEmpty() || mail.isEmpty()) {
            ActivityHelper.showMessage(this, getString(R.string.fill_all_fields));
            return;
        }
        loader.setVisibility(View.VISIBLE);
        loginViewModel.updateProfile(userName, mail, password.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a uri returns silently.
        if (requestCode != RC_PICK_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            byte[] image = read(data.getData());
            RequestBody body = RequestBody.create(image, MediaType.parse("image/*"));
            // The loader appears only after the image is read, so a read failure shows just the
            // error.
            loader.setVisibility(View.VISIBLE);
            loginViewModel.uploadAvatar(MultipartBody.Part.createFormData("avatar", "avatar.jpg", body));
        } catch (IOException e) {
            ActivityHelper.showError(this);
        }
    }

    private byte[] read(Uri uri) throws IOException {
        // try-with-resources closes the stream whether the copy ends or throws; bytes are copied
        // in chunks of at most 8192, so a 20000-byte image takes at least three reads.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
