package storage;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * The device's file system for file:// downloads: the default download folder, and the size and
 * deletion of a file. It serves as its own facade and resolver for every such uri.
 */
public class DefaultFileSystem {

    public final Context context;

    public DefaultFileSystem(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getDefaultDownloadPath() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS)).getAbsolutePath();
    }

    public DefaultFileSystem getFacade(Uri uri) {
        return this;
    }

    public DefaultFileSystem resolve(Uri uri) {
        return this;
    }

    public boolean deleteFile(Uri uri) {
        return new File(uri.getPath()).delete();
    }

    public long getSize(Uri uri) {
        return new File(uri.getPath()).length();
    }
}
