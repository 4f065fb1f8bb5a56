/*
 * Handles a stream-source response for an episode. With quality selection on, it lists the video
 * qualities of the response's first episode in a dialog handled by RatingObserver. Otherwise it
 * copies the player header and agent into AppConstants static fields and stores a genre name on
 * the outer object. It then routes by flags: embed screen, link resolver with EpisodeLinkCallback,
 * Chromecast when a connected session exists, a bottom player-chooser dialog, or the player
 * directly. onSubscribe, onError and onComplete do nothing.
 */
package app.media.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;
import com.safedk.android.utils.Logger;

import org.jetbrains.annotations.NotNull;

import app.constants.AppConstants;
import disposables.Disposable;
import app.ads2.CastSessionUtil;
import app.ads2.DialogClickHelper;
import app.ads2.RatingObserver;
import plans.PlansResponse;
import app.observers.Observer;
import resolver.LinkResolver;

public class StreamSourceObserver implements Observer<PlansResponse> {
    public final app.media.actions.AppConstants.ColorKeys owner;
    public final LatestEpisodes episodes;

    public StreamSourceObserver(app.media.actions.AppConstants.ColorKeys Release, LatestEpisodes episodes) {
        this.owner = Release;
        this.episodes = episodes;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull PlansResponse plansResponse) {
        // No empty-videos check comes first here. An empty list gives a picker with no items, and
        // a null list throws.
        if (this.owner.outer.settingsProvider.getSettings().getQualitySelectionEnabled() == 1) {
            String[] items = new String[plansResponse.getEpisodes().get(0).getVideos().size()];
            for (int i = 0; i < plansResponse.getEpisodes().get(0).getVideos().size(); i++) {
                items[i] = String.valueOf(plansResponse.getEpisodes().get(0).getVideos().get(i).getQuality());
            }
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this.owner.outer.context, R.style.MyAlertDialogTheme);
            mBuilder.setTitle(R.string.source_quality);
            mBuilder.setCancelable(true);
            // The argument order differs from EpisodeSourceObserver's call, which passes episodes
            // before plansResponse.
            mBuilder.setItems(items, new RatingObserver(this, plansResponse, episodes));
            mBuilder.show();
        } else {
            // Only non-empty values overwrite the static fields. Otherwise the values from an
            // earlier episode stay in place and are used by later playback.
            if (episodes.getPlayerHeader() != null && !episodes.getPlayerHeader().isEmpty()) {
                AppConstants.playerHeader = episodes.getPlayerHeader();
            }
            if (episodes.getPlayerAgent() != null && !episodes.getPlayerAgent().isEmpty()) {
                AppConstants.playerAgent = episodes.getPlayerAgent();
            }
            String episodesVales = episodes.getLink();
            // Each genre overwrites mediaGenre, so the last one wins. An empty list leaves the
            // previous value untouched.
            for (Genre genre : episodes.getGenres()) {
                this.owner.outer.mediaGenre = genre.getName();
            }

            if (episodes.getEmbed().equals("1")) {
                Intent intent = new Intent(this.owner.outer.context, EmbedActivity.class);
                intent.putExtra("link", episodesVales);
                startActivityWithLogging(this.owner.outer.context, intent);
            } else if (episodes.getResolveLink() == 1) {
                app.media.actions.AppConstants.ColorKeys holder = this.owner;
                String link = plansResponse.getEpisodes().get(0).getVideos().get(0).getLink();
                LinkResolver extractor = new LinkResolver(holder.outer.context);
                extractor.callback = new EpisodeLinkCallback(holder, episodes);
                extractor.resolve(link);
            } else {
                //check if chromecast is enabled
                Session castSession = CastSessionUtil.currentCastSession(this.owner.outer.context);
                // A session that exists but is not connected falls through to local playback.
                if (castSession != null && castSession.isConnected()) {
                    app.media.actions.AppConstants.ColorKeys.startCast(this.owner, episodes, episodes.getLink());
                } else {

                    if (this.owner.outer.settingsProvider.getSettings().getPlayerChooserEnabled() == 1) {
                        Dialog dialog = new Dialog(this.owner.outer.context);
                        WindowManager.LayoutParams wlp = com.applovin.exoplayer2.a.x_2.a(0,
                                com.applovin.exoplayer2.a.w_2.a(dialog,
                                        1,
                                        R.layout.dialog_bottom_stream, false));
                        com.applovin.exoplayer2.a.d0_2.a(dialog, wlp);
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout MxPlayer = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog.findViewById(R.id.webCast);

                        // Each option view gets its own index: vlc 0, mxPlayer 1, webCast 2,
                        // easyplexPlayer 3. All four share the same dialog and episode.
                        vlc.setOnClickListener(new EpisodeActionClickListener(this, episodes, dialog,0));
                        MxPlayer.setOnClickListener(new EpisodeActionClickListener(this, episodes, dialog,1));
                        webCast.setOnClickListener(new EpisodeActionClickListener(this, episodes, dialog,2));
                        easyplexPlayer.setOnClickListener(new EpisodeActionClickListener(this, episodes, dialog,3));

                        dialog.show();
                        // The gravity and MATCH_PARENT size set above on wlp take effect only
                        // through this call, which runs after show().
                        dialog.getWindow().setAttributes(wlp);
                        DialogClickHelper.showDialogWithClick(dialog, 19, dialog.findViewById(R.id.bt_close), wlp);
                    } else {
                        app.media.actions.AppConstants.ColorKeys.startPlayer(this.owner, episodes, episodes.getLink());
                    }
                }
            }
        }
    }

    /**
     * This is the same logging helper: it writes the log line and then starts the intent unless it
     * is null.
     */
    public static void startActivityWithLogging(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
