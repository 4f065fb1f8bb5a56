package app.media.actions;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AlertDialogs;
import app.ads2.CastSessionUtil;
import app.ads2.DialogClickHelper;
import app.ads2.StreamChoiceListener4;
import resolver.LinkResolver;
import quality.QualityOption;

import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public class StreamSelectionCallback implements LinkResolver.DownloadItemHolder {
    public final LatestEpisodes episodes;
    public final AppConstants.ColorKeys owner;

    public StreamSelectionCallback(AppConstants.ColorKeys owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
    }

    @Override
    public void onStreamsLoaded(ArrayList<QualityOption> streamLinks, boolean isMultipleStreams) {
        // On this path a null list shows a toast instead of a picker.
        if (isMultipleStreams) {
            if (streamLinks != null) {
                // Labels are copied in list order so a picked item's position matches its stream;
                // for example, labels 720p and 1080p become items 0 and 1.
                CharSequence[] qualities = new CharSequence[streamLinks.size()];
                for (int i = 0; i < streamLinks.size(); i++) {
                    qualities[i] = streamLinks.get(i).label;
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(
                        owner.outer.context, R.style.MyAlertDialogTheme);
                AlertDialogs.setupDialog(owner.outer.context,R.string.select_qualities,builder,
                        true);

                builder.setItems(qualities, new StreamChoiceListener4(
                        this, episodes, streamLinks));
                builder.show();

            } else {
                Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();

            }

        } else {
            // Single-stream path: only the first link is used; an empty list only shows a toast.
            // streamLinks must be non-null here.
            if (streamLinks.isEmpty()) {
                Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // A connected cast session takes priority over the player-chooser setting.
            final Session castSession = CastSessionUtil.currentCastSession(owner.outer.context);
            if (castSession != null && castSession.isConnected()) {
                AppConstants.ColorKeys.startCast(
                        owner,episodes, streamLinks.get(0).url);

            } else {
                // Only the value 1 enables the chooser; any other value goes straight to the
                // built-in player.
                if (this.owner.outer.settingsProvider.getSettings().getPlayerChooserEnabled() == 1) {
                    final Dialog builder = new Dialog(owner.outer.context);
                    WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.x_2.a(
                            Color.TRANSPARENT,
                            com.applovin.exoplayer2.a.w_2.a(builder,1,R.layout.dialog_bottom_stream,false)
                    );
                    com.applovin.exoplayer2.a.d0_2.a(builder, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcPlayer, mxPlayer, easyplexPlayer, webCast;

                    vlcPlayer = builder.findViewById(R.id.vlc);
                    mxPlayer = builder.findViewById(R.id.mxPlayer);
                    easyplexPlayer = builder.findViewById(R.id.easyplexPlayer);
                    webCast = builder.findViewById(R.id.webCast);

                    // Each option gets its own listener with code 0, 1 or 2; the built-in player
                    // option uses the constructor without a code.
                    vlcPlayer.setOnClickListener(new EpisodeClickListener4(
                            this, streamLinks, episodes, builder, 0));

                    mxPlayer.setOnClickListener(new EpisodeClickListener4(
                            this, streamLinks, episodes, builder, 1));

                    webCast.setOnClickListener(new EpisodeClickListener4(
                            this, streamLinks, episodes, builder, 2));
                    easyplexPlayer.setOnClickListener(new EpisodeClickListener4(
                            this, episodes, streamLinks, builder));
                    builder.show();
                    // The layout parameters are applied to the window after show(), and then
                    // passed again to DialogClickHelper along with the close button.
                    builder.getWindow().setAttributes(layoutParams);
                    /*Dialog Close*/
                    DialogClickHelper.showDialogWithClick(builder, 17, builder.findViewById(R.id.bt_close), layoutParams);
                } else {
                    // With the chooser off, the first link plays directly and no player choice is
                    // offered.
                    AppConstants.ColorKeys.startPlayer(owner,
                            episodes, streamLinks.get(0).url);
                }
            }
        }
    }

    @Override
    public void onError() {
        // Any resolver error produces the same short toast, with no retry.
        Toast.makeText(owner.outer.context,"Error",Toast.LENGTH_SHORT).show();
    }
}
