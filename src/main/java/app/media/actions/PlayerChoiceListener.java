/*
 * Handles the user's pick from a list of stream choices: the clicked index selects a QualityOption
 * in streams, and the captured playback details travel with it. With a connected cast session, the
 * first item of the media's first group is handed to the parent's startCast with the chosen stream
 * URL. Otherwise, when the player chooser setting is 1, a bottom dialog offers four player rows,
 * each wired to a listener that receives the same data. When that setting is not 1, a PlaybackItem
 * is built, stored on the ad manager and passed to EasyPlexMainPlayer.
 */
package app.media.actions;

import app.ads2.AdManager2;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads2.PlayerDialogHelper;
import app.seasons.MediaGroup;
import media.MediaItem2;
import app.model3.PlaybackItem;
import quality.QualityOption;

import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.w_2;
import com.applovin.exoplayer2.event.x_2;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Objects;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Supplies the parent, ad manager, settings and context that onClick reads.
     */
    public final AdManager2.ActivityHolderB.DownloadItemHolder watchlistObserver;
    public final CastSession castSession;
    public final Media media;
    /**
     * Raw list of QualityOption entries indexed by the dialog's clicked position.
     */
    public final ArrayList streams;
    public final String serverName;
    public final String url;
    public final String quality;
    public final String referer;
    public final Integer year;
    public final String title;
    public final String subtitle;
    public final String season;
    public final String episodeTitle;
    public final String language;
    public final String token;
    public final int position;
    public final String duration;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float scale;
    public final String sourceId;
    public final String sourceName;
    public final int progress;

    /**
     * Stores each value as given; none are checked here, so nulls surface only when onClick uses
     * them.
     */
    public PlayerChoiceListener(AdManager2.ActivityHolderB.DownloadItemHolder watchlistObserver, CastSession castSession, Media media, ArrayList streams, String serverName, String url, String quality, String referer, Integer year, String title, String subtitle, String season, String episodeTitle, String language, String token, int position, String duration, Integer seasonNumber, Integer episodeNumber, float scale, String sourceId, String sourceName, int progress) {
        this.watchlistObserver = watchlistObserver;
        this.castSession = castSession;
        this.media = media;
        this.streams = streams;
        this.serverName = serverName;
        this.url = url;
        this.quality = quality;
        this.referer = referer;
        this.year = year;
        this.title = title;
        this.subtitle = subtitle;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.language = language;
        this.token = token;
        this.position = position;
        this.duration = duration;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.scale = scale;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.progress = progress;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Fields are copied into locals once and then passed on to whichever listener or player
        // item the branch builds.
        AdManager2.ActivityHolderB.DownloadItemHolder watchlistObserver2 = this.watchlistObserver;
        CastSession castSession2 = this.castSession;
        Media media2 = this.media;
        ArrayList arrayList = this.streams;
        String str = this.serverName;
        String str2 = this.url;
        String str3 = this.quality;
        String str4 = this.referer;
        Integer num = this.year;
        String str5 = this.title;
        String str6 = this.subtitle;
        String str7 = this.season;
        String str8 = this.episodeTitle;
        String str9 = this.language;
        String str10 = this.token;
        int i2 = this.position;
        String str11 = this.duration;
        Integer num2 = this.seasonNumber;
        Integer num3 = this.episodeNumber;
        float f = this.scale;
        String str12 = this.sourceId;
        String str13 = this.sourceName;
        int i3 = this.progress;
        // Fails at once with NullPointerException if no holder was given, before any setting or
        // session is read.
        Objects.requireNonNull(watchlistObserver2);
        // Casting comes first; otherwise offer the player chooser or start the built-in player.
        if (castSession2 == null || !castSession2.isConnected()) {
            // Setting value 1 turns the chooser on; any other value skips it.
            if (watchlistObserver2.parent.adManager.configProvider.getSettings().getPlayerChooserEnabled() == 1) {
                Dialog dialog = new Dialog(watchlistObserver2.parent.adManager.context);
                WindowManager.LayoutParams createDialogWindow = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                d0_2.a(dialog, createDialogWindow);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // screen anchored at the bottom.
                createDialogWindow.gravity = 80;
                createDialogWindow.width = -1;
                createDialogWindow.height = -1;
                // The layout must contain all four ids; a missing one gives null, and the
                // setOnClickListener calls below then throw NullPointerException.
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // The vlc, mxPlayer and webCast rows get DialogOptionClickListener with variants
                // 0, 1 and 2; the easyplexPlayer row gets EpisodeClickListener2 with the full
                // playback data and variant 0.
                linearLayout.setOnClickListener(new DialogOptionClickListener(watchlistObserver2, arrayList, i, media2, dialog, 0));
                linearLayout2.setOnClickListener(new DialogOptionClickListener(watchlistObserver2, arrayList, i, media2, dialog, 1));
                linearLayout4.setOnClickListener(new DialogOptionClickListener(watchlistObserver2, arrayList, i, media2, dialog, 2));
                linearLayout3.setOnClickListener(new EpisodeClickListener2(watchlistObserver2, media2, str, str2, str3, arrayList, i, str4, num, str5, str6, str7, str8, str9, str10, i2, str11, num2, num3, f, str12, str13, i3, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(createDialogWindow);
                View findViewById = dialog.findViewById(R.id.bt_close);
                PlayerDialogHelper.showDialogWithPlayerClick(dialog, 9, findViewById, createDialogWindow);
            } else if (castSession2 == null || !castSession2.isConnected()) {
                if (watchlistObserver2.parent.adManager.configProvider.getSettings().getPlayerChooserEnabled() == 1) {
                    Dialog dialog2 = new Dialog(watchlistObserver2.parent.adManager.context);
                    WindowManager.LayoutParams createDialogWindow2 = x_2.a(0, w_2.a(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    d0_2.a(dialog2, createDialogWindow2);
                    createDialogWindow2.gravity = 80;
                    createDialogWindow2.width = -1;
                    createDialogWindow2.height = -1;
                    LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    linearLayout5.setOnClickListener(new DialogOptionClickListener(watchlistObserver2, arrayList, i, media2, dialog2, 3));
                    linearLayout6.setOnClickListener(new DialogOptionClickListener(watchlistObserver2, arrayList, i, media2, dialog2, 4));
                    linearLayout8.setOnClickListener(new DialogOptionClickListener(watchlistObserver2, arrayList, i, media2, dialog2, 5));
                    linearLayout7.setOnClickListener(new EpisodeClickListener2(watchlistObserver2, media2, str, str2, str3, arrayList, i, str4, num, str5, str6, str7, str8, str9, str10, i2, str11, num2, num3, f, str12, str13, i3, dialog2, 1));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(createDialogWindow2);
                    View findViewById2 = dialog2.findViewById(R.id.bt_close);
                    PlayerDialogHelper.showDialogWithPlayerClick(dialog2, 10, findViewById2, createDialogWindow2);
                } else {
                    // The playback item combines media data (id, badge status, backdrop, name)
                    // with the captured fields and the chosen stream's URL; get(i) throws if i is
                    // outside streams. It is assigned to the ad manager before the intent reads
                    // it.
                    watchlistObserver2.parent.adManager.mediaKey = PlaybackItem.create(media2.getId(), null, str, str2, str3, ((QualityOption) arrayList.get(i)).url, str4, null, year, title, subtitle, season, episodeTitle, language, null, token, media2.getBadgeStatus(), i2, null, media2.getBackdropPath(), duration, seasonNumber, episodeNumber, watchlistObserver2.parent.adManager.genre, media2.getName(), scale, sourceId, sourceName, progress);
                    Intent intent = new Intent(watchlistObserver2.parent.adManager.context, EasyPlexMainPlayer.class);
                    // The intent carries the playback item under "easyplex_media_key" and the
                    // Media under "movie".
                    intent.putExtra("easyplex_media_key", watchlistObserver2.parent.adManager.mediaKey);
                    intent.putExtra("movie", media2);
                    startContextActivitySafely(watchlistObserver2.parent.adManager.context, intent);
                }
            } else {
                // get(0) on the groups and then on their items requires at least one group with at
                // least one item, else IndexOutOfBoundsException.
                watchlistObserver2.parent.startCast((MediaItem2) ((MediaGroup) media2.getGroups().get(0)).getItems().get(0), castSession2, ((QualityOption) arrayList.get(i)).url, media2);
            }
        } else {
            // With a connected session, the media's first item goes to the parent's startCast with
            // the session and the chosen stream URL, under the same get(0) requirement.
            watchlistObserver2.parent.startCast((MediaItem2) ((MediaGroup) media2.getGroups().get(0)).getItems().get(0), castSession2, ((QualityOption) arrayList.get(i)).url, media2);
        }
    }

    /**
     * Writes a fixed trace message, does nothing for a null intent, and otherwise starts the
     * activity from the given context.
     */
    public static void startContextActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
