/*
 * Gates sign-in behind an access code, then signs in by one of three paths. The email and password
 * path goes through login(). The Facebook path goes through loginWithFacebook(), which sets up the
 * SDK and callback on the first press. The Google path ends in onActivityResult under
 * RC_GOOGLE_SIGN_IN. Each path ends in a LoginViewModel call, and the result of every path arrives
 * on authLiveData, which LoginResultObserver handles. A code saved in preferences is sent to
 * checkCode on start, and its answer goes to AccessCodeObserver. The code prompt's buttons and the
 * Google button are routed to LoginClickListener by kind.
 */
package com.torbetix.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.textfield.TextInputLayout;
import com.torbetix.R;
import com.torbetix.ui.register.RegisterActivity;
import com.torbetix.ui.viewmodels.LoginViewModel;

import java.util.Collections;

import javax.inject.Inject;

import app.constants.AppConstants;
import config.ConfigProvider;
import helpers.ActivityHelper;
import repository.FavoriteRepository;
import settings.SettingsProvider;
import startup.DownloadStatusUtil;
import tokens.TokenManager;
import ui.listeners.AccessCodeObserver;
import ui.listeners.LoginClickListener;
import ui.listeners.LoginResultObserver;

/**
 * Sign-in behind the access code: the code prompt shows first, and the form only once the backend
 * answers "match" for the code (a code saved earlier is checked again on start). The form signs in
 * with email and password, Google or Facebook; the token is saved and the main screen opens.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * onActivityResult treats a result carrying this request code as a Google sign-in result.
     */
    public static final int RC_GOOGLE_SIGN_IN = 9002;

    /**
     * These fields are read in onCreate only after DownloadStatusUtil.inject(this) has run, so
     * that call has to stay first.
     */
    @Inject
    public SharedPreferences preferences;
    @Inject
    public SharedPreferences.Editor editor;
    @Inject
    public ConfigProvider configProvider;
    @Inject
    public SettingsProvider settingsProvider;
    @Inject
    public FavoriteRepository favoriteRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public TokenManager tokenManager;
    public LoginViewModel loginViewModel;
    public GoogleSignInClient googleSignInClient;
    /**
     * Stays null until the first Facebook press; onActivityResult forwards results to it only once
     * it exists.
     */
    public CallbackManager callbackManager;

    public View code_access_enable;
    public View formContainer;
    public View loader;
    public TextInputLayout til_password_code;
    public Button mLoginButton;
    public EditText email;
    public EditText password;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before any injected field is read below, for example preferences and
        // viewModelFactory.
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sharedPreferences = preferences;
        // The token store is built on the same injected preferences that hold the saved access
        // code.
        tokenManager = new TokenManager(preferences);
        // Because the view model is scoped to this activity, it and its LiveData values outlive a
        // configuration change such as a rotation.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        code_access_enable = findViewById(R.id.code_access_enable);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        til_password_code = findViewById(R.id.til_password_code);
        mLoginButton = findViewById(R.id.btn_login);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);

        findViewById(R.id.btn_check_code).setOnClickListener(new LoginClickListener(this, 0));
        findViewById(R.id.btn_get_code).setOnClickListener(new LoginClickListener(this, 1));
        findViewById(R.id.btn_google).setOnClickListener(new LoginClickListener(this, 3));
        findViewById(R.id.btn_facebook).setOnClickListener(v -> loginWithFacebook());
        findViewById(R.id.forgot_password).setOnClickListener(v ->
                startActivity(new Intent(this, PasswordForget.class)));
        findViewById(R.id.go_to_register).setOnClickListener(v ->
                startActivity(new Intent(this, RegisterActivity.class)));
        mLoginButton.setOnClickListener(v -> login());
        // Any editor action on the password field, such as the keyboard's done key, runs
        // LoginClickListener kind 2. Returning true marks the action as consumed, so the
        // keyboard's default handling does not run.
        password.setOnEditorActionListener((v, actionId, event) -> {
            new LoginClickListener(this, 2).onClick(v);
            return true;
        });

        // Asking for an ID token with this client id makes the signed-in account carry the token
        // that onActivityResult passes to loginGoogle; without the request, getIdToken returns
        // null.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.google_client_id))
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, options);

        // A code saved by an earlier check is checked again; the form stays hidden until it matches.
        String savedCode = sharedPreferences.getString(AppConstants.ACCESS_CODE_KEY, null);
        // With no saved code, nothing is checked and no code observer is added.
        if (savedCode != null) {
            loginViewModel.checkCode(savedCode);
            // Observing after checkCode loses no answer, because LiveData hands a new observer its
            // latest value.
            loginViewModel.codeLiveData.observe(this, new AccessCodeObserver(this, savedCode, 0));
        }
        loginViewModel.authLiveData.observe(this, new LoginResultObserver(this, 0));
    }

    private void login() {
        String mail = email.getText().toString().trim();
        String pass = password.getText().toString();
        if (mail.isEmpty() || pass.isEmpty()) {
            ActivityHelper.showMessage(this, getString(R.string.fill_all_fields));
            return;
        }
        loginViewModel.login(mail, pass);
    }

    private void loginWithFacebook() {
        // Set up only once; later presses reuse the same callback manager and registered callback.
        if (callbackManager == null) {
            // The SDK reads the app id and client token from the manifest's meta-data.
            FacebookSdk.sdkInitialize(getApplicationContext());
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult result) {
                    // The Facebook access token, as a string, is what the backend sign-in
                    // receives.
                    loginViewModel.loginFacebook(result.getAccessToken().getToken());
                }

                // A cancelled Facebook login shows nothing.
                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException error) {
                    ActivityHelper.showError(LoginActivity.this);
                }
            });
        }
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is offered to the Facebook callback manager
        // once it exists.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when the Google sign-in failed or was cancelled,
                // and the catch below shows the error.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data)
                        .getResult(ApiException.class);
                loginViewModel.loginGoogle(account.getIdToken());
            } catch (ApiException e) {
                ActivityHelper.showError(this);
            }
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
