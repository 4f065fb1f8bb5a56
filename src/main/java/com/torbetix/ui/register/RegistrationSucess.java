/*
 * Shows the success layout and waits for its start button, which opens BaseActivity and finishes
 * this screen so back doesn't return to it.
 */
package com.torbetix.ui.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torbetix.R;
import com.torbetix.ui.base.BaseActivity;

import javax.inject.Inject;

import settings.SettingsProvider;
import startup.DownloadStatusUtil;

/** Tells the new user the account is made; its button opens the main screen. */
public class RegistrationSucess extends AppCompatActivity {

    @Inject
    public SettingsProvider settingsProvider;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, as in the other screens, so the injected fields are set
        // first.
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_sucess);
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            startActivity(new Intent(this, BaseActivity.class));
            finish();
        });
    }
}
