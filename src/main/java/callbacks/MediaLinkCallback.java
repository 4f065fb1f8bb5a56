/*
 * Turns the links a resolver returns into playback. A single-quality result plays its first link,
 * several qualities open a dialog whose item i plays links[i], and an error shows a toast. play
 * builds a PlaybackItem from the movie, the player's current controller state and the chosen url,
 * stores it as the player's current request and starts it.
 */
package callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import quality.QualityOption;
import resolver.LinkResolver;

/**
 * Receives the links LinkResolver found for a movie the player switches to: with several
 * qualities the user picks one, else the first plays. The item is built as the player's direct
 * links are, with the resolved url.
 */
public class MediaLinkCallback implements LinkResolver.DownloadItemHolder {
    public final EasyPlexMainPlayer player;
    public final Media media;
    public final String server;
    public final int token;

    public MediaLinkCallback(EasyPlexMainPlayer player, Media media, String server, int token) {
        this.player = player;
        this.media = media;
        this.server = server;
        this.token = token;
    }

    @Override
    public void onTaskCompleted(ArrayList<QualityOption> links, boolean multiQuality) {
        // Precondition: links holds at least one entry, or get(0) throws.
        if (!multiQuality) {
            play(links.get(0).url);
            return;
        }
        // names[i] is the quality label of links[i], so the dialog's index which maps straight
        // back to the same link.
        CharSequence[] names = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            names[i] = links.get(i).quality;
        }
        new AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                .setTitle(player.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, (dialog, which) -> play(links.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }

    public void play(String url) {
        // The recap flags come from the current controller state, not the movie; the DRM fields
        // come from the movie's first video, so getVideos must be non-empty.
        PlayerViewState state = (PlayerViewState) player.getController();
        player.currentRequest = PlaybackItem.create(String.valueOf(media.getId()), String.valueOf(media.getId()),
                server, "0", media.getTitle(), url, media.getPosterPath(), null, null, null, null, null, null,
                null, null, null, media.getPremium(), token, null, media.getImdbExternalId(), media.getBackdropPath(),
                state.getHasRecap(), state.getSkipRecapStartIn(), player.genreName, null, media.getVoteAverage(),
                media.getVideos().get(0).getDrmUuid(), media.getVideos().get(0).getDrmLicenseUri(),
                media.getVideos().get(0).getDrm());
        // currentRequest is assigned before prepareAndPlay, so the player already holds the item
        // it is preparing.
        player.prepareAndPlay(player.currentRequest);
    }
}
