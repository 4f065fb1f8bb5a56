/*
 * Builds the same external-files path plus suffix as StoragePathHelper, then returns the
 * ZipExtractor's entry for that full path. DispatchCallback removes a non-null entry and otherwise
 * extracts the downloaded subtitle.
 */
package app.player.subtitles;

import android.os.Environment;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import app.archive.ZipExtractor;
import app.archivemodel.DownloadResult;
import app.archiveerror.ExtractionException;

public final class SubtitleFetcher {

    public static DownloadResult fetch(EasyPlexMainPlayer easyPlexMainPlayer,
                                StringBuilder sb, String str, ZipExtractor zipExtractor) throws ExtractionException {
        sb.append(easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        sb.append(str);
        return zipExtractor.getEntry(sb.toString());
    }
}
