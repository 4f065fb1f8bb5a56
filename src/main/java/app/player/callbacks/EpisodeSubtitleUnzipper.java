/*
 * Consumer that takes an archive entry and calls c on a gg.a_2 opened over zipFile, passing the
 * entry, the app's external files directory and a fixed subtitle file name, then logs completion.
 * The kind picks the name: 1 gives 1.ass, 0 gives 1.vtt and every other value gives 1.srt. These
 * are the same fixed names that WatchlistActionTask uses for its kind 0 local subtitle path.
 */
package app.player.callbacks;

import android.os.Environment;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

public final class EpisodeSubtitleUnzipper implements Consumer {
        public final int kind;
        public final EasyPlexMainPlayer.SubtitleObserver owner;
        public final File zipFile;
        public EpisodeSubtitleUnzipper(EasyPlexMainPlayer.SubtitleObserver owner, File zipFile, int kind) {
            this.owner = owner;
            this.zipFile = zipFile;
            this.kind = kind;
        }
        @Override // java.util.function.Consumer
        public void accept(Object obj) {
            // Kind 1 is checked first, so the else-if below covers every kind except 0 and 1, for
            // example 2 or -1.
            if (kind == 1) {
                    EasyPlexMainPlayer.SubtitleObserver observer = owner;
                    File file = zipFile;
                    // The argument must be an ng.f_2 or this cast throws ClassCastException; its k
                    // field is the first value passed to c.
                    ng.b_2 entry = (ng.f_2) obj;
                    try {
                        // String.valueOf turns a null directory into the text "null" instead of
                        // throwing.
                        new gg.a_2(file, null).c(entry.k, String.valueOf(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                    } catch (jg.a_2 e) {
                        // A jg.a_2 failure is only printed, and the completion log below still
                        // runs.
                        e.printStackTrace();
                    }
                    Log.i("TAG", "file unzip completed");

            } else if (kind != 0) {
                    EasyPlexMainPlayer.SubtitleObserver observer = owner;
                    File file = zipFile;
                    ng.b_2 entry = (ng.f_2) obj;
                    try {
                        new gg.a_2(file, null).c(entry.k, String.valueOf(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    } catch (jg.a_2 e) {
                        e.printStackTrace();
                    }
                    Log.i("TAG", "file unzip completed");

            } else {
                    EasyPlexMainPlayer.SubtitleObserver observer = owner;
                    File file = zipFile;
                    ng.b_2 entry = (ng.f_2) obj;
                    try {
                        new gg.a_2(file, null).c(entry.k, String.valueOf(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                    } catch (jg.a_2 e) {
                        e.printStackTrace();
                    }
                    Log.i("TAG", "file unzip completed");

            }
        }
    }
