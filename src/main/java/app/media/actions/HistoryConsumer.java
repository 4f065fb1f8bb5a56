package app.media.actions;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The built-in player row of a stream's player sheet: plays the first quality of the picker's
 * server, then hides the sheet. The other arguments repeat the picker's fields.
 */
public final class HistoryConsumer implements View.OnClickListener {
    public final QualityPickerCallback owner;
    public final Media media;
    public final ArrayList<QualityOption> qualities;
    public final Dialog dialog;

    public HistoryConsumer(QualityPickerCallback owner, Media media, String streamTitle, String secondTitle, String streamUrl,
                           ArrayList<QualityOption> qualities, String subtitleUrl, Integer season, String episode, String server,
                           String referer, String cookie, String userAgent, String posterUrl, int position, String headers,
                           Integer startTime, Integer duration, float playbackRate, String language, String qualityLabel,
                           int count, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.qualities = qualities;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        play(owner, media, qualities.get(0).url);
        dialog.hide();
    }

    /**
     * Starts the built-in player on url, a quality of the picker's server (its quality field holds the server's
     * position), its item filled as the series' episode rows fill theirs.
     */
    public static void play(QualityPickerCallback c, Media media, String url) {
        c.owner.outer.startPlayer(media, c.quality, url);
    }
}
