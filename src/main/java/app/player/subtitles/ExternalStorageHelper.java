/*
 * Extracts an archive into a folder inside the player's app-specific external files directory. Any
 * ExtractionException raised by the extractor propagates to the caller, and folderName reaches the
 * extractor unchanged.
 */
package app.player.subtitles;

import android.os.Environment;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

import app.archive.ZipExtractor;
import app.archiveerror.ExtractionException;

public final class ExternalStorageHelper {

    // Runs the extractor on `archivePath` with the app's external files directory as output path.
    public static void saveToExternalDir(EasyPlexMainPlayer player,
                                          ZipExtractor zipExtractor,
                                          String archivePath,
                                          String folderName) throws ExtractionException {
        // The subdirectory name passed here is the absolute path of the device data directory,
        // resolved under the app's external files root.
        File externalDir = player.getExternalFilesDir(
                Environment.getDataDirectory().getAbsolutePath());
        String outputPath = String.valueOf(externalDir);
        zipExtractor.extract(archivePath, outputPath, folderName);
    }
}
