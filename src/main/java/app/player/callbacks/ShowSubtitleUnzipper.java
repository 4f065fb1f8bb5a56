/*
 * Consumer that passes an archive entry from zipFile to gg.a_2 for writing into the app's external
 * files directory under a fixed subtitle name chosen by kind, and logs only on success.
 */
package app.player.callbacks;

import android.os.Environment;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

public final class ShowSubtitleUnzipper implements Consumer {
    public final int kind;
    public final EasyPlexMainPlayer.SubtitleListObserver owner;
    public final File zipFile;
    public ShowSubtitleUnzipper(EasyPlexMainPlayer.SubtitleListObserver owner, File zipFile, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.zipFile = zipFile;
    }
    @Override
    public void accept(Object arg) {
            // Kinds 0 and 3 extract a WebVTT file, 1 and 4 an ASS file, all others an SRT file
            String fileName;
            // For example, kind 4 yields 1.ass, and kind 2 or 7 yields 1.srt.
            switch (kind) {
                case 0:
                case 3:
                    fileName = "1.vtt";
                    break;
                case 1:
                case 4:
                    fileName = "1.ass";
                    break;
                default:
                    fileName = "1.srt";
                    break;
            }
            EasyPlexMainPlayer.SubtitleListObserver observer = owner;
            File parent = zipFile;
            // An argument that is not an ng.f_2 makes this cast throw ClassCastException before
            // anything is written.
            ng.b_2 entry = (ng.f_2) arg;
            try {
                // The directory is the external files directory for the data directory's path;
                // String.valueOf gives the text "null" if that directory is unavailable.
                new gg.a_2(parent, null).c(entry.k, String.valueOf(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), fileName);
            } catch (jg.a_2 e) {
                e.printStackTrace();
                return;
            }
            // Only reached when extraction did not throw.
            Log.i("TAG", "file unzip completed");

    }
}
