/*
 * Handles a loaded movie. With no videos it shows the no-stream message; otherwise it picks
 * exactly one way to play, testing in a fixed order: the server dialog setting, the first video's
 * embed flag, its supported-hosts flag, a connected cast session, the player chooser setting, and
 * finally plain playback. Only the server dialog looks past the first video. A failed load shows
 * the error message.
 */
package app.playback.listeners;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import app.ads2.CastSessionUtil;
import app.ads2.CommentAdClickListener;
import app.ads2.StreamChoiceListener2;
import app.episodes.EpisodeItem;
import helpers.ActivityHelper;

/**
 * History mode 0 for a movie (HistoryItemClickListener): the movie's details are loaded again and offered as the
 * movie screen offers them. With server selection on, its videos are listed by server and the pick goes to
 * StreamChoiceListener2 kind 6; else the first video opens the embed screen, is resolved (StreamSelectionCallback),
 * is cast, shows the player chooser (MediaDialogClickListener, CommentAdClickListener) or plays in the in-app player.
 */
public class GenreItemClickListener implements kd.j_2<Media> {
    /**
     * Gives access to the callback, and through it the controller, plus the history entry that the
     * server choice, the chooser and plain playback pass on.
     */
    public final AdsController.AdsCallback.AdsMediaHolder holder;

    public GenreItemClickListener(AdsController.AdsCallback.AdsMediaHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(ld.b_2 d) {
    }

    @Override
    public void onNext(Media media) {
        AdsController controller = holder.callback.controller;
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            ActivityHelper.showNoStreamAvailable(controller.context);
            return;
        }
        // Read once up front because both the server-list listener and the resolver callback
        // receive it.
        CastSession session = CastSessionUtil.currentCastSession(controller.context);
        EpisodeItem video = media.getVideos().get(0);
        // This check comes first, so with the setting at 1 even an embed or resolvable first video
        // goes through the server list.
        if (controller.settings.getSettings().getServerDialogSelection() == 1) {
            // One entry per video, in list order, so the tapped index lines up with
            // media.getVideos().
            CharSequence[] servers = new CharSequence[media.getVideos().size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = media.getVideos().get(i).getServer();
            }
            new AlertDialog.Builder(controller.context, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                    .setItems(servers, new StreamChoiceListener2(holder, media, session, holder.history)).show();
        } else if (video.getEmbed() == 1) {
            AdsController.AdsCallback.openEmbed(holder.callback, video.getLink());
        } else if (video.getSupportedHosts() == 1) {
            // A new resolver each time, stored on the controller; its callback is set before
            // resolve so that the result reaches StreamSelectionCallback.
            controller.linkResolver = new resolver.LinkResolver(controller.context);
            controller.linkResolver.callback = new StreamSelectionCallback(holder, session, media);
            controller.linkResolver.resolve(video.getLink());
        } else if (session != null && session.isConnected()) {
            AdsController.AdsCallback.startCasting(holder.callback, session, video.getLink(), media);
        } else if (controller.settings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(controller.context);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // The codes 0, 1 and 2 tell MediaDialogClickListener which of the three buttons was
            // tapped; each listener also gets the dialog.
            dialog.findViewById(R.id.vlc).setOnClickListener(new MediaDialogClickListener(holder, media, dialog, 0));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MediaDialogClickListener(holder, media, dialog, 1));
            dialog.findViewById(R.id.webCast).setOnClickListener(new MediaDialogClickListener(holder, media, dialog, 2));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new CommentAdClickListener(holder, media, holder.history, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
            dialog.show();
        } else {
            // Reached only when no setting or flag above applies; it plays the first video's link
            // with the holder's history entry.
            AdsController.AdsCallback.playMedia(holder.callback, media, 0, holder.history, video.getLink());
        }
    }

    @Override
    public void onError(Throwable e) {
        ActivityHelper.showError(holder.callback.controller.context);
    }

    @Override
    public void onComplete() {
    }
}
