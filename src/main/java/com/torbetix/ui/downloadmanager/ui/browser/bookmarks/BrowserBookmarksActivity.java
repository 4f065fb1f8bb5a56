/*
 * Lists the stored bookmarks in a RecyclerView and acts as the adapter's click listener.
 * loadBookmarks reads every row on the io scheduler, copies each row into a BrowserBookmarkItem on
 * the main thread, and submits the new list, which the adapter diffs by url. After a delete
 * succeeds and whenever the edit screen returns, the list is read again from the database rather
 * than patched in place.
 */
package com.torbetix.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;
import com.torbetix.ui.downloadmanager.core.storage.dao.BrowserBookmarksDao;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The browser's stored bookmarks. Picking one returns it to the caller (AdDialogClickListener kind
 * 1); a row's menu deletes, edits (EditBookmarkActivity, after which the list reloads) or shares it.
 */
public class BrowserBookmarksActivity extends AppCompatActivity implements BrowserBookmarksAdapter.ClickListener {

    public BrowserBookmarksAdapter adapter;
    public BrowserBookmarksDao dao;

    /**
     * Any return from the edit screen, including a cancel, triggers a reload.
     */
    public final ActivityResultLauncher<Intent> editBookmarkLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> loadBookmarks());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao = AppDatabase.getInstance(this).browserBookmarksDao();
        adapter = new BrowserBookmarksAdapter(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
        loadBookmarks();
    }

    public void loadBookmarks() {
        // Each call starts a new query whose subscription is not kept. An error leaves the current
        // list in place.
        dao.getAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bookmarks -> {
            List<BrowserBookmarkItem> items = new ArrayList<>();
            for (BrowserBookmark bookmark : bookmarks) {
                // Copies are made because the adapter holds BrowserBookmarkItem; only url and name
                // carry over.
                BrowserBookmarkItem item = new BrowserBookmarkItem();
                item.url = bookmark.url;
                item.name = bookmark.name;
                items.add(item);
            }
            adapter.submitList(items);
        }, error -> { });
    }

    public void deleteBookmarks(List<BrowserBookmark> bookmarks) {
        // The list reloads only after a successful delete, and the emitted count is ignored.
        dao.delete(bookmarks).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> loadBookmarks(), error -> { });
    }
}
