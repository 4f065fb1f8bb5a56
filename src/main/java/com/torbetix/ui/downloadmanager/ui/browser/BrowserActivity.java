package com.torbetix.ui.downloadmanager.ui.browser;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torbetix.ui.downloadmanager.ui.customview.NestedWebView;

import app.ads2.SwitchObserver;

/**
 * The download manager's browser: a web view whose page state (from the view model) clears the
 * loading flag and rebuilds the options menu; once a page finishes, the address bar shows its url.
 * Editing a bookmark opens EditBookmarkActivity through editBookmarkLauncher.
 */
public class BrowserActivity extends AppCompatActivity {

    public boolean loading;
    public BrowserViewModel viewModel;
    public NestedWebView webView;

    public final ActivityResultLauncher<Intent> editBookmarkLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        webView = new NestedWebView(this);
        setContentView(webView);
        viewModel.stateLiveData.observe(this, new SwitchObserver(this));
    }

    public void handlePageFinished() {
        viewModel.url.set(webView.getUrl());
    }
}
