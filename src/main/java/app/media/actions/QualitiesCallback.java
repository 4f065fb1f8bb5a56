/*
 * When a quality is picked from a list, takes that quality's url and sends it one of three ways.
 * With a connected cast session it is cast; when the player chooser setting is 1 it opens a bottom
 * sheet of player choices; otherwise it plays through HistoryConsumer.play. Only owner,
 * castSession, media and qualities are kept; the constructor's other arguments are not stored.
 */
package app.media.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;

import com.google.android.gms.cast.framework.CastSession;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

import java.util.ArrayList;

import app.seasons.MediaGroup;
import media.MediaItem2;
import quality.QualityOption;

/**
 * The pick in a stream's quality list: a connected cast session gets the picked quality, else the
 * player setting either offers the player sheet for it or plays it in the built-in player. The
 * stream details repeat the picker's fields.
 */
public final class QualitiesCallback implements DialogInterface.OnClickListener {
    public final QualityPickerCallback owner;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList<QualityOption> qualities;

    public QualitiesCallback(QualityPickerCallback owner, CastSession castSession, Media media, ArrayList<QualityOption> qualities,
                             String streamTitle, String secondTitle, String streamUrl, int quality, String subtitleUrl,
                             Integer season, String episode, String server, String referer, String cookie, String userAgent,
                             String posterUrl, int position, String headers, Integer startTime, Integer duration,
                             float playbackRate, String language, String qualityLabel, int count) {
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the clicked row's index into qualities, so an index outside the list throws.
        String url = qualities.get(which).url;
        ConfigContainer2.ItemActions actions = owner.owner;
        if (castSession != null && castSession.isConnected()) {
            // Casting takes the first item of the media's first season, so it needs at least one
            // season holding one item.
            MediaItem2 first = ((MediaGroup) media.getSeasons().get(0)).getItems().get(0);
            actions.castMedia(first, castSession, url, media);
        } else if (actions.outer.settingsProvider.getSettings().getPlayerChooserEnabled() == 1) {
            Dialog sheet = new Dialog(actions.outer.context);
            sheet.requestWindowFeature(1);
            sheet.setContentView(R.layout.dialog_bottom_stream);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Copies the window's current attributes so only gravity, width and height change.
            params.copyFrom(sheet.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The VLC, MX Player and web cast rows use DialogActionClickListener modes 0, 1 and 2,
            // each given the picked index.
            sheet.findViewById(R.id.vlc).setOnClickListener(new DialogActionClickListener(owner, qualities, which, media, sheet, 0));
            sheet.findViewById(R.id.mxPlayer).setOnClickListener(new DialogActionClickListener(owner, qualities, which, media, sheet, 1));
            sheet.findViewById(R.id.webCast).setOnClickListener(new DialogActionClickListener(owner, qualities, which, media, sheet, 2));
            sheet.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                // The in-app player row plays the url, then hides the sheet, while the close
                // button dismisses it.
                HistoryConsumer.play(owner, media, url);
                sheet.hide();
            });
            sheet.findViewById(R.id.bt_close).setOnClickListener(v -> sheet.dismiss());
            sheet.show();
            sheet.getWindow().setAttributes(params);
        } else {
            // Reached when the player chooser setting is anything other than 1.
            HistoryConsumer.play(owner, media, url);
        }
    }
}
