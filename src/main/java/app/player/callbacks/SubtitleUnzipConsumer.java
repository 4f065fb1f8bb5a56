/*
 * Handles one result per accept call by passing result.k, the stored zip file and a target
 * directory to gg.a_2. Only the output file name varies, by the format code given at construction:
 * 0 names it 1.vtt, 1 names it 1.ass and any other value names it 1.srt. The directory is the
 * activity's external files directory for a type string built from the system data directory path.
 */
package app.player.callbacks;

import android.os.Environment;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

/**
 * Extracts a downloaded subtitle entry from a zip file into the app's external files directory,
 * naming it after the subtitle format.
 */
public final class SubtitleUnzipConsumer implements Consumer<ng.f_2> {
    public final EasyPlexMainPlayer.SubtitleSelectionObserver holder;
    public final File file;
    /**
     * Any value other than 0 or 1, such as 2 or -1, takes the .srt branch.
     */
    public final int format;

    public SubtitleUnzipConsumer(EasyPlexMainPlayer.SubtitleSelectionObserver holder, File file ,int format) {
        this.format=format;
        this.holder = holder;
        this.file = file;
    }

    @Override
    public final void accept(ng.f_2 result) {

        switch (format) {
            case 0:
                try {
                    new gg.a_2(file, null).c(result.k, String.valueOf(holder.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (jg.a_2 e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                break;
            case 1:
                try {
                    new gg.a_2(file, null).c(result.k, String.valueOf(holder.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");

                } catch (jg.a_2 e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                break;
            default:
                try {
                    new gg.a_2(file, null).c(result.k, String.valueOf(holder.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");

                } catch (jg.a_2 e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
        }



    }
}
