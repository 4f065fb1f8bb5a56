/*
 * Handles a stream-source response for an episode. If the response's first episode has videos, one
 * of two things happens. With quality selection on, a quality picker opens and RatingObserver
 * handles the choice. Otherwise the episode's embed and resolve flags choose between an embed
 * screen, the link resolver and the player. With no videos a no-stream notice is shown.
 * onSubscribe, onError and onComplete are empty, so request errors produce nothing here.
 */
package app.media.actions;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.safedk.android.utils.Logger;

import org.jetbrains.annotations.NotNull;

import helpers.ActivityHelper;
import disposables.Disposable;
import app.ads2.RatingObserver;
import plans.PlansResponse;
import app.observers.Observer;

public class EpisodeSourceObserver implements Observer<PlansResponse> {
    public final LatestEpisodes episodes;
    public final ConfigConstants.ConfigKeys owner;
    public final String link;

    public EpisodeSourceObserver(ConfigConstants.ConfigKeys episode, LatestEpisodes episodes, String link) {
        this.owner = episode;
        this.episodes = episodes;
        this.link = link;
    }



    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull PlansResponse plansResponse) {

        // Only the response's episode at index 0 is checked. An empty episodes list throws here,
        // before any notice is shown.
        if (plansResponse.getEpisodes().get(0).getVideos() != null && !plansResponse.getEpisodes().get(0).getVideos().isEmpty()) {
            // Labels follow getVideos() order so the chosen index maps back to the same video in
            // RatingObserver.
            if (this.owner.outer.settingsProvider.getSettings().getQualitySelectionEnabled() == 1) {
                // There is one label per video; for example, three videos give a three-item
                // picker.
                String[] items = new String[plansResponse.getEpisodes().get(0).getVideos().size()];
                for (int i = 0; i < plansResponse.getEpisodes().get(0).getVideos().size(); i++) {
                    items[i] = String.valueOf(plansResponse.getEpisodes().get(0).getVideos().get(i).getQuality());
                }
                final AlertDialog.Builder mBuilder = new AlertDialog.Builder(this.owner.outer.context, R.style.MyAlertDialogTheme);
                mBuilder.setTitle(R.string.source_quality);
                mBuilder.setCancelable(true);
                mBuilder.setItems(items, new RatingObserver(this, episodes, plansResponse));
                mBuilder.show();
            } else {
                // Only the exact string "1" counts as embed. The embed path uses the link passed
                // to the constructor, while the resolver and player paths take the link from the
                // episode object.
                if (episodes.getEmbed().equals("1")) {
                    Intent intent = new Intent(this.owner.outer.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    startActivityWithLogging(this.owner.outer.context, intent);
                } else if (episodes.getResolveLink() == 1) {
                    ConfigConstants.ConfigKeys.startResolver(this.owner, episodes);
                } else {
                    ConfigConstants.ConfigKeys.startPlayer(this.owner, episodes, episodes.getLink());
                }
            }
        } else {
            ActivityHelper.showNoStreamAvailable(this.owner.outer.context);
        }

    }

    /**
     * This is the same helper as in the other listeners: it logs first and skips a null intent
     * without starting anything.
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
