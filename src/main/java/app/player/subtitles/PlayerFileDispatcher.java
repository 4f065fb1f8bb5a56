package app.player.subtitles;

import app.player.callbacks.ShowSubtitleUnzipper;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

public final class PlayerFileDispatcher {

    // Hands a ShowSubtitleUnzipper built from the callback, `file` and `kind` to every item in `list`.
    public static void dispatchToAll(EasyPlexMainPlayer.SubtitleListObserver context,
                                      File file,
                                      int kind,
                                      List list) {
        // One unzipper instance is shared by every item; with an empty list it is built but never
        // called.
        list.forEach(new ShowSubtitleUnzipper(context, file, kind));
    }
}
