package defaults;

import android.net.Uri;
import android.os.Environment;

import download.DownloadRecord;

/** The download folders the download manager's database starts with: the device's Download folder. */
public final class DefaultRecords {
    public static final DownloadRecord[] records = {
            new DownloadRecord(Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).toString())
    };

    private DefaultRecords() {
    }
}
