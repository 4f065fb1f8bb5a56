package storage;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.torbetix.R;
import android.webkit.WebSettings;

import java.io.File;
import java.io.FileNotFoundException;

/** The download storage on the device's file system: download folder, file links and names. */
public class DownloadStorageImpl implements DownloadStorage {

    public final Context context;
    public final DefaultFileSystem fileSystem;
    public final DefaultFileSystem resolver;

    public DownloadStorageImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.fileSystem = new DefaultFileSystem(context);
        this.resolver = fileSystem;
    }

    public String getDownloadPath() {
        return fileSystem.getDefaultDownloadPath();
    }

    /** The link to a download's file in its folder, whether or not the file is there yet. */
    public Uri resolveLink(Uri dir, String fileName) {
        return Uri.fromFile(new File(dir.getPath(), fileName));
    }

    /** The uri of an existing file in the folder, or null when there is none. */
    public Uri getFileUri(Uri dir, String fileName) throws FileNotFoundException {
        File file = new File(dir.getPath(), fileName);
        return file.exists() ? Uri.fromFile(file) : null;
    }

    /** The download folder saved in the settings, or null while none is saved. */
    public String getSavedUri() {
        Context context = fileSystem.context;
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_key_save_downloads_in), null);
    }

    public String getDisplayName(Uri uri) {
        return uri.getLastPathSegment();
    }

    /** The device's default web user agent, or null when the system has no web view to ask. */
    public String getUserAgent() {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
