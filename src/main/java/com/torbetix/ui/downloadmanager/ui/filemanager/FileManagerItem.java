package com.torbetix.ui.downloadmanager.ui.filemanager;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.IOException;

import storage.DefaultFileSystem;

/** The file manager's state: its config and the folder it shows, starting at the download folder. */
public class FileManagerItem extends ViewModel {

    public final FileManagerConfig config;
    public final String key;
    public final ObservableField<String> curDir = new ObservableField<>();

    public FileManagerItem(Context context, FileManagerConfig config, String key) {
        this.config = config;
        this.key = key;
        curDir.set(new DefaultFileSystem(context).getDefaultDownloadPath());
    }

    public void updateCurDir(String path) {
        curDir.set(path);
    }

    /** Moves into the named folder of the current one; an unreadable folder is denied. */
    public void openDirectory(String name) throws IOException {
        File dir = new File(curDir.get(), name);
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        updateCurDir(dir.getCanonicalPath());
    }
}
