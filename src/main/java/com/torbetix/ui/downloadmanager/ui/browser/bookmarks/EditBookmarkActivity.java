/*
 * An edit screen for a bookmark's name. onCreate reads the serialized bookmark from the intent and
 * builds a text field and a save button in code. save writes the new name into that object,
 * updates it through Room on the io scheduler, and on completion returns it to the caller from the
 * UI thread. onDestroy disposes any pending update.
 */
package com.torbetix.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torbetix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Renames the bookmark handed in as the "bookmark" extra; saving stores it and returns it under the
 * same extra with RESULT_OK. Without a bookmark the screen closes at once.
 */
public class EditBookmarkActivity extends AppCompatActivity {

    public BrowserBookmark bookmark;
    public EditText nameField;
    public Disposable saving;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra finishes the screen before setContentView, so later code cannot assume
        // nameField is set.
        bookmark = (BrowserBookmark) getIntent().getSerializableExtra("bookmark");
        if (bookmark == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        nameField = new EditText(this);
        nameField.setText(bookmark.name);
        Button save = new Button(this);
        save.setText(android.R.string.ok);
        save.setOnClickListener(v -> save());
        root.addView(nameField);
        root.addView(save);
        setContentView(root);
    }

    public void save() {
        bookmark.name = nameField.getText().toString();
        saving = AppDatabase.getInstance(this).browserBookmarksDao().update(bookmark)
                .subscribeOn(Schedulers.io())
                .subscribe(changed -> runOnUiThread(() -> {
                    setResult(RESULT_OK, new Intent().putExtra("bookmark", bookmark));
                    finish();
                }), error -> { }); // a failed save keeps the screen open
    }

    @Override
    protected void onDestroy() {
        // Disposing drops a result that arrives after destruction; saving is null if save was
        // never pressed.
        if (saving != null) {
            saving.dispose();
        }
        super.onDestroy();
    }
}
