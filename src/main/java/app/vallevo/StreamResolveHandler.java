/*
 * Receives the quality options that LinkResolver resolved for one source of a media item and
 * decides how to play them. When askForDownload is set, it shows a list of quality labels and
 * leaves the choice to StreamChoiceListener. Otherwise it casts the first option if a cast session
 * is connected. If not, dialog mode 1 opens a bottom sheet whose rows are wired to
 * DialogActionListener, and any other mode plays the first option in the app. A resolve error only
 * shows a toast.
 */
package app.vallevo;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.exoplayer2.event.c0_2;
import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.w_2;
import com.applovin.exoplayer2.event.x_2;
import com.torbetix.R;
import com.google.android.gms.cast.framework.CastSession;

import app.ads2.AlertDialogs;
import app.ads2.StreamChoiceListener;
import media.MediaItem2;
import quality.QualityOption;
import resolver.LinkResolver;

import java.util.ArrayList;

public class StreamResolveHandler implements LinkResolver.DownloadItemHolder {
    public final MediaItem2 media;
    /**
     * The position of the resolved source within media.getSources(), passed on unchanged to every
     * player path.
     */
    public final int index;
    /**
     * Can be null when no cast session exists; onStreamsResolved checks for that before casting.
     */
    public final CastSession session;
    public final InterstitialHelper.CastResumeHolder holder;

    public StreamResolveHandler(InterstitialHelper.CastResumeHolder holder, MediaItem2 media, int index, CastSession session) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.session = session;
    }

    @Override
    public void onStreamsResolved(ArrayList<QualityOption> items, boolean askForDownload) {
        // This reads the first option before anything else, so an empty list throws
        // IndexOutOfBoundsException here.
        Log.d("0000test",items.get(0).url);
        if (askForDownload) {
            // Labels are copied in list order, so the position clicked in the dialog matches the
            // same index in items.
            CharSequence[] choices = new CharSequence[items.size()];
            for (int i = 0; i < items.size(); i++) {
                choices[i] = items.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.activity.snifferAppInfo, R.style.MyAlertDialogTheme);
            AlertDialogs.setupDialog(holder.activity.snifferAppInfo, R.string.select_qualities, builder, true);
            builder.setItems(choices, new StreamChoiceListener(this, media, items, index));
            builder.show();
        } else {
            // A session that exists but is not connected falls through to local playback.
            if (session != null && session.isConnected())
                holder.castStream(media, session, items.get(0).url);
            else {
                    // Only dialog mode 1 asks the user to pick a player. Every other value plays
                    // the first option in the app straight away.
                    if (holder.this$0.settingsProvider.getSettings().getDialogMode() == 1) {
                        // Bottom dialog that lets the user choose the player for the stream
                        final Dialog dialog = new Dialog(holder.activity.snifferAppInfo);
                        final Window window = dialog.getWindow();
                        final WindowManager.LayoutParams layoutParams = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                        d0_2.a(dialog, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog.show();
                        window.setAttributes(layoutParams);
                        c0_2.a(dialog, 12, dialog.findViewById(R.id.bt_close), layoutParams);
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easy = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog.findViewById(R.id.webCast);

                        // Codes 1, 2 and 3 select VLC, MX Player and web cast in
                        // DialogActionListener. The easyplex row uses the constructor that fixes
                        // code 0, the in-app player.
                        vlc.setOnClickListener(new DialogActionListener(this, items, index, media, dialog, 1));
                        mx.setOnClickListener(new DialogActionListener(this, items, index, media, dialog, 2));
                        webCast.setOnClickListener(new DialogActionListener(this, items, index, media, dialog, 3));
                        easy.setOnClickListener(new DialogActionListener(this, media, index, items, dialog));

                    }else
                holder.playStream(media, index, items.get(0).url, media.getSources().get(index));

            }

        }
    }

    @Override
    public void onError() {
        // Shown in the activity's snifferAppInfo context; nothing is retried.
        Toast.makeText(holder.activity.snifferAppInfo, "Error", Toast.LENGTH_SHORT).show();
    }



}
