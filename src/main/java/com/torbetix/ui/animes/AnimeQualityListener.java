/*
 * Receives quality options from the link resolver and turns them into playback for one episode.
 * When several qualities are offered it shows a dialog of their labels and hands each tap to
 * StreamChoiceListener3 with this listener and the history, resolver and media captured at
 * construction. When only one is offered it launches the player directly with that option's URL. A
 * null option list in the multi-choice path and any resolver error are reported as short toasts.
 */
package com.torbetix.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.StreamChoiceListener3;

import resolver.LinkResolver;

import quality.QualityOption;

import plans.PlansResponse;

import logging.AppLogger;

public class AnimeQualityListener implements LinkResolver.DownloadItemHolder {

    /**
     * Fixed at construction and passed unchanged to the player launch or to the choice listener.
     */
    public final History history;
    public final Media media;
    public final PlansResponse resolver;
    public final AnimeDetailsActivity.StreamSelectionCallback owner;

    public AnimeQualityListener(AnimeDetailsActivity.StreamSelectionCallback owner, History history, PlansResponse resolver, Media media) {
        this.owner=owner;
        this.history = history;
        this.resolver = resolver;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean multipleChoices) {
        // The resolver's flag alone picks the path; the single-choice branch reads only the first
        // option.
        if (multipleChoices) {
            if (qualityOptions != null) {
                // Labels are filled in list order, so the position the dialog reports for a tap is
                // also the index into qualityOptions.
                CharSequence[] items = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    items[i] = qualityOptions.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                History selectedHistory=history;
                PlansResponse selectedResolver=resolver;
                Media selectedMedia=media;
                builder.setItems(items, new StreamChoiceListener3(this, qualityOptions, selectedHistory, selectedResolver, selectedMedia));
                builder.show();
            } else {
                Toast.makeText(owner.activity, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {

            AnimeDetailsActivity.launchPlayer(owner.activity, qualityOptions.get(0).url, history, resolver, media);
            AppLogger.logger.d("URL IS :%s", qualityOptions.get(0).url);

        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.activity, "Error", Toast.LENGTH_SHORT).show();

    }

}
