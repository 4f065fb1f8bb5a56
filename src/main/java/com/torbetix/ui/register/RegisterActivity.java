/*
 * Checks the sign-up form, hides it behind the loader and asks RegisterViewModel to register, and
 * registerLiveData's answer decides what follows. On success the token is saved through
 * ConfigProvider and RegistrationSucess replaces this screen. On failure the form shows again with
 * its text intact, along with an error.
 */
package com.torbetix.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torbetix.R;
import com.torbetix.ui.login.LoginActivity;
import com.torbetix.ui.viewmodels.RegisterViewModel;

import javax.inject.Inject;

import app.model2.AuthToken;
import config.ConfigProvider;
import helpers.ActivityHelper;
import network.Resource;
import repository.FavoriteRepository;
import settings.SettingsProvider;
import startup.DownloadStatusUtil;

/**
 * Creates an account from name, email and password (typed twice). The backend's token signs the
 * new user in and RegistrationSucess opens; a refusal brings the form back with an error.
 */
public class RegisterActivity extends AppCompatActivity {

    @Inject
    public ConfigProvider configProvider;
    @Inject
    public SettingsProvider settingsProvider;
    @Inject
    public FavoriteRepository favoriteRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public RegisterViewModel registerViewModel;
    public View formContainer;
    public View loader;
    public EditText name;
    public EditText email;
    public EditText password;
    public EditText passwordConfirmation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the injected factory is set before the view model is
        // built.
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        registerViewModel = new ViewModelProvider(this, viewModelFactory).get(RegisterViewModel.class);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        passwordConfirmation = findViewById(R.id.password_confirmation);
        findViewById(R.id.btn_register).setOnClickListener(v -> register());
        findViewById(R.id.go_to_login).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing here means back from the login screen doesn't return to this form.
            finish();
        });
        registerViewModel.registerLiveData.observe(this, this::onRegistered);
    }

    private void register() {
        String userName = name.getText().toString().trim();
        String mail = email.getText().toString().trim();
        // The password is not trimmed: spaces count, so "abc " typed once and "abc" the other time
        // fail the match below.
        String pass = password.getText().toString();
        // Name and email are trimmed before this check, so a field of only spaces counts as empty.
        if (userName.isEmpty() || mail.isEmpty() || pass.isEmpty()) {
            ActivityHelper.showMessage(this, getString(R.string.fill_all_fields));
            return;
        }
        if (!pass.equals(passwordConfirmation.getText().toString())) {
            ActivityHelper.showMessage(this, getString(R.string.passwords_differ));
            return;
        }
        // The form stays hidden until onRegistered answers; nothing else shows it again.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        registerViewModel.register(userName, mail, pass);
    }

    private void onRegistered(Resource<AuthToken> resource) {
        if (resource.status == Resource.Status.SUCCESS) {
            // The token is saved before the success screen opens, so that screen starts with the
            // new account's token already stored.
            configProvider.saveToken(resource.data);
            startActivity(new Intent(this, RegistrationSucess.class));
            // Finishing drops the form from the back stack, so back from the success screen
            // doesn't reach it.
            finish();
        } else {
            // Only the loader and form visibility change, so the typed fields keep their text for
            // another try.
            loader.setVisibility(View.GONE);
            formContainer.setVisibility(View.VISIBLE);
            ActivityHelper.showError(this);
        }
    }
}
