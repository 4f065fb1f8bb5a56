/*
 * Runs the two-step password reset on one screen by swapping which step's views are visible.
 * sendLink checks the email, hides the email step, shows the loader and asks for a reset link; the
 * answer arrives on resetLinkLiveData and goes to PasswordForgetObserver kind 1. updatePassword
 * checks the token and the new password, hides the token step and sends the token, the email, the
 * password and its confirmation; the answer arrives on passwordLiveData and goes to kind 0. The
 * email field is read again in the second step, so it must keep the text from the first.
 */
package com.torbetix.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torbetix.R;
import com.torbetix.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import config.ConfigProvider;
import helpers.ActivityHelper;
import settings.SettingsProvider;
import startup.DownloadStatusUtil;
import ui.listeners.PasswordForgetClickListener;
import ui.listeners.PasswordForgetObserver;

/**
 * Resets a forgotten password in two steps: the email step asks the backend to mail a reset token;
 * the token step sends the token, the email and the new password twice. Success shows a dialog that
 * returns to the login screen.
 */
public class PasswordForget extends AppCompatActivity {

    @Inject
    public ConfigProvider configProvider;
    @Inject
    public SettingsProvider settingsProvider;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public ac.b_2<Object> androidInjector;

    public LoginViewModel loginViewModel;
    public View emailForget;
    public View tokenEnter;
    public View loader;
    public EditText email;
    public EditText token;
    public EditText password;
    public EditText passwordConfirmation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before viewModelFactory is read below.
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        // Because the view model is scoped to this activity, a pending reset answer survives a
        // rotation.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        emailForget = findViewById(R.id.email_forget);
        tokenEnter = findViewById(R.id.token_enter);
        loader = findViewById(R.id.loader);
        email = findViewById(R.id.email);
        token = findViewById(R.id.token);
        password = findViewById(R.id.password);
        passwordConfirmation = findViewById(R.id.password_confirmation);

        findViewById(R.id.btn_send_link).setOnClickListener(v -> sendLink());
        findViewById(R.id.btn_update_password).setOnClickListener(v -> updatePassword());
        findViewById(R.id.back_to_login).setOnClickListener(new PasswordForgetClickListener(this, 1));
        loginViewModel.resetLinkLiveData.observe(this, new PasswordForgetObserver(this, 1));
        loginViewModel.passwordLiveData.observe(this, new PasswordForgetObserver(this, 0));
    }

    private void sendLink() {
        String mail = email.getText().toString().trim();
        // An email that is only spaces is treated as empty after trimming.
        if (mail.isEmpty()) {
            ActivityHelper.showMessage(this, getString(R.string.fill_all_fields));
            return;
        }
        // The step is hidden and the loader shown before the request goes out; this method does
        // not restore either view.
        emailForget.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        loginViewModel.sendResetLink(mail);
    }

    private void updatePassword() {
        String code = token.getText().toString().trim();
        String pass = password.getText().toString();
        // Only the token and the new password must be non-empty here; the confirmation is sent as
        // typed.
        if (code.isEmpty() || pass.isEmpty()) {
            ActivityHelper.showMessage(this, getString(R.string.fill_all_fields));
            return;
        }
        tokenEnter.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // The email comes from the first step's field, trimmed as in sendLink, so it is the same
        // address the reset link was requested for.
        loginViewModel.changePassword(code, email.getText().toString().trim(), pass,
                passwordConfirmation.getText().toString());
    }
}
