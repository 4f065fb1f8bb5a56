/*
 * An in-app web browser built in code: a data-bound address bar stacked over a NestedWebView.
 * Pressing the editor action loads the typed address. The WebViewClient pushes FETCHING and
 * PAGE_FINISHED into the view model's LiveData, which a SwitchObserver watches. A page's download
 * request becomes AddInitParams for AddDownloadDialog, aimed at the download folder from
 * preferences. The menu opens the bookmarks screen, whose returned bookmark is loaded, or stores
 * the current page as a bookmark in the background.
 */
package com.torbetix.ui.downloadmanager.ui.browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.torbetix.R;
import com.torbetix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;
import com.torbetix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.torbetix.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.torbetix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.torbetix.ui.downloadmanager.ui.customview.NestedWebView;

import java.util.Collections;

import app.ads2.SwitchObserver;
import app.databinding.AddressBarBinding;
import app.downloads.DownloadSettings;
import app.preferences2.AppPreferences;
import io.reactivex.schedulers.Schedulers;

/**
 * The download manager's browser: an address bar over a web view whose page state (from the view
 * model) clears the loading flag and rebuilds the options menu; once a page finishes, the address
 * bar shows its url. A file the page offers for download opens the add-download dialog. Its menu
 * bookmarks the page or opens the bookmarks, whose pick is loaded; editing a bookmark opens
 * EditBookmarkActivity through editBookmarkLauncher.
 */
public class BrowserActivity extends AppCompatActivity {

    public boolean loading;
    public BrowserViewModel viewModel;
    public NestedWebView webView;
    public AddressBarBinding addressBar;

    /**
     * Result launchers are registered as field initializers because they must exist before the
     * activity starts. This callback ignores the result.
     */
    public final ActivityResultLauncher<Intent> editBookmarkLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    public final ActivityResultLauncher<Intent> bookmarksLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only a result whose action is "action_open_bookmark" loads a page; a cancelled
                // bookmarks screen returns no data and is ignored. The "bookmark" extra must be a
                // serialized BrowserBookmark.
                if (result.getData() != null && "action_open_bookmark".equals(result.getData().getAction())) {
                    loadUrl(((BrowserBookmark) result.getData().getSerializableExtra("bookmark")).url);
                }
            });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        webView = new NestedWebView(this);
        addressBar = DataBindingUtil.inflate(getLayoutInflater(), R.layout.browser_address_bar, null, false);
        addressBar.setViewModel(viewModel);
        // Any editor action, not only Go, loads the text. Returning true consumes the event.
        addressBar.editText.setOnEditorActionListener((view, actionId, event) -> {
            loadUrl(view.getText().toString());
            return true;
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(addressBar.getRoot());
        root.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(root);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                loading = true;
                // setValue must run on the main thread, and WebViewClient callbacks arrive there.
                viewModel.stateLiveData.setValue(BrowserViewModel.BrowserState.FETCHING);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                viewModel.stateLiveData.setValue(BrowserViewModel.BrowserState.PAGE_FINISHED);
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, length) ->
                addDownload(url, userAgent, URLUtil.guessFileName(url, contentDisposition, mimeType)));
        // Using this activity as the lifecycle owner stops delivery once the activity is
        // destroyed.
        viewModel.stateLiveData.observe(this, new SwitchObserver(this));
    }

    /** Loads the typed address; one without a scheme is taken as http. */
    public void loadUrl(String address) {
        String url = URLUtil.guessUrl(address.trim());
        // The field is set before loading, so the bar shows the target while the page is fetched.
        viewModel.url.set(url);
        webView.loadUrl(url);
    }

    /** Offers the file the page links to in the add-download dialog, into the download folder. */
    public void addDownload(String url, String userAgent, String fileName) {
        AddInitParams params = new AddInitParams();
        params.url = url;
        params.userAgent = userAgent;
        // The referer is the page that offered the file, read before the dialog opens.
        params.referer = webView.getUrl();
        params.fileName = fileName;
        params.mediaName = fileName;
        params.type = "0";
        // The folder comes from the preferences as text; the cast requires getPreferences to
        // return AppPreferences.
        params.dirPath = Uri.parse(((AppPreferences) DownloadSettings.getPreferences(this)).getSaveDownloadsPath());
        AddDownloadDialog.newInstance(params).show(getSupportFragmentManager(), "add_download_dialog");
    }

    /**
     * Copies the web view's current url, which can differ from the requested one after redirects.
     */
    public void handlePageFinished() {
        viewModel.url.set(webView.getUrl());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.browser_bookmarks_menu) {
            bookmarksLauncher.launch(new Intent(this, BrowserBookmarksActivity.class));
            return true;
        } else if (item.getItemId() == R.id.browser_add_bookmark_menu && webView.getUrl() != null) {
            BrowserBookmark bookmark = new BrowserBookmark();
            bookmark.url = webView.getUrl();
            // A page with no title is named by its url.
            bookmark.name = webView.getTitle() != null ? webView.getTitle() : bookmark.url;
            // The insert runs on the io scheduler, and both the count and any error go to empty
            // consumers.
            AppDatabase.getInstance(this).browserBookmarksDao().insertBookmarks(Collections.singletonList(bookmark))
                    .subscribeOn(Schedulers.io()).subscribe(count -> { }, error -> { });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
