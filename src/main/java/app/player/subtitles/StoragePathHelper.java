/*
 * Appends the player's external files directory, for the data-directory path, and then the given
 * suffix to the caller's builder. Returns the builder's whole contents, so any text it already
 * held stays in front.
 */
package app.player.subtitles;

import android.os.Environment;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

public final class StoragePathHelper {

    public static String buildPath(EasyPlexMainPlayer easyPlexMainPlayer, StringBuilder sb, String str) {
        sb.append(easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        sb.append(str);
        return sb.toString();
    }
}
