/*
 * Holds one resolvable source's metadata from a MediaAdapter row until LinkResolver answers, then
 * turns the chosen link into a playback item for the player. onTaskCompleted either plays at once
 * or opens a quality dialog whose choice calls play. play stores the item on the adapter before
 * starting it, so the adapter keeps the last request this class sent.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model3.PlaybackItem;
import quality.QualityOption;
import resolver.LinkResolver;

/**
 * Receives the links LinkResolver found for the first source of a MediaAdapter row (one that
 * needs resolving): with several qualities the user picks one, else the first plays. The item is
 * built as the row's direct sources are (MediaAdapter.MediaViewHolder.loadStreams), with the
 * resolved url.
 */
public class MoviePlayerFragment implements LinkResolver.DownloadItemHolder {
    /**
     * The row's stream observer. Through its holder it reaches the adapter, whose context play
     * casts to EasyPlexMainPlayer.
     */
    public final MediaAdapter.MediaViewHolder.StreamsObserver owner;
    /**
     * Source values captured from the row are passed unchanged into PlaybackItem.create by play.
     * Only the link comes from the resolver.
     */
    public final String host, type, title, codec, name, epifile, gid, fileName, ssid, episodeW;
    public final String epidsNext, subtitleU, refe;
    public final Integer mid, sezenNumber, episodeNum;
    public final int sourceId, priority;
    public final Float size;

    public MoviePlayerFragment(MediaAdapter.MediaViewHolder.StreamsObserver owner, String host, String type,
                               String title, String codec, Integer mid, String name, String epifile, String gid,
                               String fileName, String ssid, String episodeW, int sourceId, String epidsNext,
                               Integer sezenNumber, Integer episodeNum, Float size, String subtitleU, String refe,
                               int priority) {
        this.owner = owner;
        this.host = host;
        this.type = type;
        this.title = title;
        this.codec = codec;
        this.mid = mid;
        this.name = name;
        this.epifile = epifile;
        this.gid = gid;
        this.fileName = fileName;
        this.ssid = ssid;
        this.episodeW = episodeW;
        this.sourceId = sourceId;
        this.epidsNext = epidsNext;
        this.sezenNumber = sezenNumber;
        this.episodeNum = episodeNum;
        this.size = size;
        this.subtitleU = subtitleU;
        this.refe = refe;
        this.priority = priority;
    }

    @Override
    public void onTaskCompleted(ArrayList<QualityOption> links, boolean multiQuality) {
        // Without several qualities the first resolved link plays and no dialog is shown.
        if (!multiQuality) {
            play(links.get(0).url);
            return;
        }
        // Labels are built in list order, so the dialog's which index picks the same entry in
        // links. For example, 1080p at 0 and 720p at 1 map back to those two urls.
        CharSequence[] names = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            names[i] = links.get(i).quality;
        }
        // Cancelling the dialog plays nothing.
        new AlertDialog.Builder(owner.this$1.adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(owner.this$1.adapter.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, (dialog, which) -> play(links.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        // A failed resolve only shows a short toast, and play is not called.
        Toast.makeText(owner.this$1.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public void play(String link) {
        MediaAdapter adapter = owner.this$1.adapter;
        Media media = owner.media;
        // The item combines the stored source values with the resolved link, the media's year and
        // backdrop, and the adapter's genreName. It is kept on adapter.streamLink before playback
        // starts.
        adapter.streamLink = PlaybackItem.create(media.getId(), null, host, type, title, link, codec, null, mid, name,
                epifile, gid, fileName, ssid, null, episodeW, media.getYear(), sourceId, null, null, epidsNext,
                sezenNumber, episodeNum, adapter.genreName, media.getBackdropPath(), size, subtitleU, refe, priority);
        ((EasyPlexMainPlayer) adapter.context).prepareAndPlay(adapter.streamLink);
    }
}
