/*
 * Handles the pick in a stream-quality dialog, where which indexes the streams list of
 * QualityOption entries. One constructor sets kind 0 for a StreamSelectionCallback2 with a cast
 * session; the other sets kind 1 for a MediaDetailsStreamHandler and stores a plain string as
 * session. Kind 0 casts to a connected session, or opens a bottom player-choice dialog when
 * external players are enabled, or else builds a PlaybackItem and starts the in-app player. Kind 1
 * always takes the last path, storing the item on the owner's container and sending it in the
 * intent.
 */
package app.media.actions;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;

import app.model3.PlaybackItem;
import app.seasons.MediaGroup;
import quality.QualityOption;
import media.MediaItem2;

import java.util.ArrayList;

public final class MediaPlaybackClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Declared as Object because its type depends on kind; onClick casts it back, so kind and
     * owner must come from the same constructor.
     */
    public final Object owner;
    /**
     * Holds a CastSession, possibly null, for kind 0 and a String for kind 1.
     */
    public final Object session;
    /**
     * For kind 0 this selects a source in the first item of the first media group; for kind 1 it
     * is only passed into PlaybackItem.create.
     */
    public final int index;
    public final Media media;
    public final float scale;
    /**
     * Raw list whose elements are cast to QualityOption when read; its size bounds the which
     * values the dialog may deliver.
     */
    public final ArrayList streams;
    public final Integer height;
    public final Integer width;
    public final String url;
    public final String name;
    public final String referer;
    public final String server;
    public final String serverHost;
    public final String cookie;
    public final String language;
    public final String label;
    public final String subtitle;
    public final Integer seasonNumber;
    public final String quality;

    public MediaPlaybackClickListener(StreamSelectionCallback2 streamSelectionCallback2, CastSession castSession, Media media, ArrayList arrayList, int i, String string2, String string3, String string4, Integer n, String string5, String string6, String string7, String string8, String string9, String string10, String string11, Integer n2, Integer n3, float f) {
        this.kind = 0;
        this.owner = streamSelectionCallback2;
        this.session = castSession;
        this.media = media;
        this.streams = arrayList;
        this.index = i;
        this.name = string2;
        this.url = string3;
        this.quality = string4;
        this.seasonNumber = n;
        this.language = string5;
        this.subtitle = string6;
        this.server = string7;
        this.serverHost = string8;
        this.referer = string9;
        this.cookie = string10;
        this.label = string11;
        this.width = n2;
        this.height = n3;
        this.scale = f;
    }

    /**
     * Parameters come in a different order from the kind 0 constructor: quality precedes the list,
     * language follows it, and the second-to-last string becomes session.
     */
    public MediaPlaybackClickListener(MediaDetailsStreamHandler mediaDetailsStreamHandler, Media media, String string2, String string3, String string4, ArrayList arrayList, String string5, Integer n, String string6, String string7, String string8, String string9, String string10, String string11, int n2, String string12, Integer n3, Integer n4, float f) {
        this.kind = 1;
        this.owner = mediaDetailsStreamHandler;
        this.media = media;
        this.name = string2;
        this.url = string3;
        this.quality = string4;
        this.streams = arrayList;
        this.language = string5;
        this.seasonNumber = n;
        this.subtitle = string6;
        this.server = string7;
        this.serverHost = string8;
        this.referer = string9;
        this.cookie = string10;
        this.label = string11;
        this.index = n2;
        this.session = string12;
        this.width = n3;
        this.height = n4;
        this.scale = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                // These casts hold because only the first constructor sets kind 0; a null session
                // skips casting and falls through to the player checks.
                StreamSelectionCallback2 callback = (StreamSelectionCallback2) this.owner;
                CastSession castSession = (CastSession) this.session;
                if (castSession != null && castSession.isConnected()) {
                    // Casts the first item of the first media group with the chosen stream's url,
                    // so getMediaGroups and that group's items must be non-empty.
                    callback.owner.castMedia((MediaItem2) ((MediaGroup) this.media.getMediaGroups().get(0)).getItems().get(0),
                            castSession, ((QualityOption) this.streams.get(which)).url, this.media);
                } else if (callback.owner.container.settingsProvider.getSettings().getExternalPlayers() == 1) {
                    // Let the user pick the player for the chosen stream
                    Dialog playerDialog = new Dialog(callback.owner.container.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView.
                    playerDialog.requestWindowFeature(1);
                    playerDialog.setContentView(R.layout.dialog_bottom_stream);
                    playerDialog.setCancelable(false);
                    // A ColorDrawable of 0 is fully transparent, so only the layout's own
                    // background shows.
                    playerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // Copies the window's current attributes, then overrides gravity with 80
                    // (Gravity.BOTTOM) and both sizes with -1 (MATCH_PARENT).
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(playerDialog.getWindow().getAttributes());
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    // The layout must provide these four ids; a missing one gives null, and the
                    // setOnClickListener calls below then throw.
                    LinearLayout vlc = (LinearLayout) playerDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) playerDialog.findViewById(R.id.webCast);
                    // Each option listener gets the same which, so whichever player is picked
                    // plays the stream chosen in the first dialog; kinds 0 to 2 tell the listener
                    // which launcher to use.
                    vlc.setOnClickListener(new PlayerOptionClickListener(callback, this.streams, which, this.media, playerDialog, 0));
                    mxPlayer.setOnClickListener(new PlayerOptionClickListener(callback, this.streams, which, this.media, playerDialog, 1));
                    webCast.setOnClickListener(new PlayerOptionClickListener(callback, this.streams, which, this.media, playerDialog, 2));
                    // The in-app option receives every stored field, plus which and the new
                    // dialog.
                    easyplexPlayer.setOnClickListener(new EasyPlexOptionClickListener(callback, this.media, this.index, this.name,
                            this.url, this.streams, which, this.quality, this.seasonNumber, this.language, this.subtitle,
                            this.server, this.serverHost, this.referer, this.cookie, this.label, this.width, this.height,
                            this.scale, playerDialog));
                    playerDialog.show();
                    // Applies the bottom-aligned, full-size params to the shown window.
                    playerDialog.getWindow().setAttributes(params);
                    playerDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(playerDialog, 2));
                    playerDialog.show();
                    playerDialog.getWindow().setAttributes(params);
                } else {
                    // Takes the server, stream type and the three playback fields from the source
                    // at index, and the stream url from streams.get(which). For example, index 1
                    // and which 2 take the second source of the first item and the third quality's
                    // url. The item is stored on the container, and that stored value is what goes
                    // into the intent.
                    callback.owner.container.playbackItem = PlaybackItem.create(this.media.getId(), null,
                            ((MediaSource) ((MediaItem2) ((MediaGroup) this.media.getMediaGroups().get(0)).getItems().get(0)).getSources().get(this.index)).getServer(),
                            this.name, this.url, ((QualityOption) this.streams.get(which)).url, this.quality, null,
                            this.seasonNumber, this.language, this.subtitle, this.server, this.serverHost, this.referer,
                            null, this.cookie, this.media.getPosterPath(),
                            ((MediaSource) ((MediaItem2) ((MediaGroup) this.media.getMediaGroups().get(0)).getItems().get(0)).getSources().get(this.index)).getStreamType(),
                            null, null, this.label, this.width, this.height,
                            callback.owner.container.selectedServer, this.media.getName(), this.scale,
                            ((MediaSource) ((MediaItem2) ((MediaGroup) this.media.getMediaGroups().get(0)).getItems().get(0)).getSources().get(this.index)).getPlaybackFlag(),
                            ((MediaSource) ((MediaItem2) ((MediaGroup) this.media.getMediaGroups().get(0)).getItems().get(0)).getSources().get(this.index)).getPlaybackHeader(),
                            ((MediaSource) ((MediaItem2) ((MediaGroup) this.media.getMediaGroups().get(0)).getItems().get(0)).getSources().get(this.index)).getPlaybackExtra());
                    Intent intent = new Intent(callback.owner.container.context, EasyPlexMainPlayer.class);
                    // The player receives the item under "easyplex_media_key" alongside the media
                    // under "movie".
                    intent.putExtra("easyplex_media_key", callback.owner.container.playbackItem);
                    intent.putExtra("movie", this.media);
                    safeStartActivity(callback.owner.container.context, intent);
                }
                return;
            }
            default: {
                MediaDetailsStreamHandler handler = (MediaDetailsStreamHandler) this.owner;
                // Unlike kind 0, the playback fields always come from source 0 whatever index
                // holds. Index and the session string are passed as arguments of their own, and
                // the stream url still comes from streams.get(which).
                handler.itemActions.container.playbackItem = PlaybackItem.create(this.media.getId(), null, this.name,
                        this.url, this.quality, ((QualityOption) this.streams.get(which)).url, this.language, null,
                        this.seasonNumber, this.subtitle, this.server, this.serverHost, this.referer, this.cookie, null,
                        this.label, this.media.getPosterPath(), this.index, null, null, (String) this.session,
                        this.width, this.height, handler.itemActions.container.selectedServer, this.media.getName(),
                        this.scale,
                        ((MediaSource) ((MediaItem2) ((MediaGroup) this.media.getMediaGroups().get(0)).getItems().get(0)).getSources().get(0)).getPlaybackFlag(),
                        ((MediaSource) ((MediaItem2) ((MediaGroup) this.media.getMediaGroups().get(0)).getItems().get(0)).getSources().get(0)).getPlaybackHeader(),
                        ((MediaSource) ((MediaItem2) ((MediaGroup) this.media.getMediaGroups().get(0)).getItems().get(0)).getSources().get(0)).getPlaybackExtra());
                Intent intent = new Intent(handler.itemActions.container.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", handler.itemActions.container.playbackItem);
                intent.putExtra("movie", this.media);
                safeStartActivity(handler.itemActions.container.context, intent);
                return;
            }
        }
    }

    // Logs the call and skips a null intent.
    public static void safeStartActivity(Context context, Intent intent) {
        // Logs before the null check, so a null intent is still logged, then returns without
        // starting anything.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
