/*
 * Takes the quality links a LinkResolver found and either starts playback at once or asks the user
 * to pick one. Both paths use the history and media fixed in the constructor, and the owner's
 * activity for dialogs and toasts.
 */
package com.torbetix.ui.vallevo;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.StreamChoiceListener3;
import plans.PlansResponse;
import quality.QualityOption;
import resolver.LinkResolver;

/**
 * Receives the links resolved for a stream picked from the episode's source dialog; history and media are the ones given at construction.
 */
public class ValleVoHandler implements LinkResolver.DownloadItemHolder {

    public final ValleVoActivity.EpisodeStreamCallback owner;
    /**
     * This value is passed unchanged to the choice listener and to launchPlayerAlt.
     */
    public final PlansResponse resolver;
    public final History history;
    public final Media media;

    public ValleVoHandler(ValleVoActivity.EpisodeStreamCallback owner, PlansResponse resolver, History history, Media media) {
        this.owner = owner;
        this.resolver = resolver;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean multipleChoices) {
        // When there are several choices, three options give three rows labelled with their
        // labels. StreamChoiceListener3 receives the whole list so it can map the tapped row back
        // to its option.
        if (multipleChoices) {
            if (qualityOptions != null) {
                CharSequence[] items = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    items[i] = qualityOptions.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Dialog row i is qualityOptions.get(i).
                builder.setItems(items, new StreamChoiceListener3(this, resolver, qualityOptions, history, media));
                builder.show();
            } else {
                // If the list is null while several choices are flagged, a short toast appears
                // instead of a dialog.
                Toast.makeText(owner.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A single link plays at once; a null or empty list throws here.
            ValleVoActivity.launchPlayerAlt(owner.activity, qualityOptions.get(0).url, history, resolver, media);
        }
    }

    @Override
    public void onError() {
        // A resolution failure only shows a toast, and no playback starts.
        Toast.makeText(owner.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
