/*
 * Receives resolved quality options for a PlansResponse from LinkResolver and either lets the user
 * choose one or plays the first at once. When clickable is true, the option labels fill an
 * AlertDialog list whose taps go to StreamChoiceListener2 with this callback, the plan and the
 * observer's history; otherwise the first option goes straight to AdsCallback.playMedia. Context
 * and history both come from the enclosing MediaObserver.
 */
package app.playback.listeners;

import com.torbetix.data.local.entity.History;

import java.util.ArrayList;

import app.ads2.AlertDialogs;
import app.ads2.StreamChoiceListener2;
import app.playback.listeners.AdsController.AdsCallback;
import app.playback.listeners.AdsController.AdsCallback.MediaObserver;
import quality.QualityOption;
import logging.AppLogger;
import plans.PlansResponse;
import resolver.LinkResolver;

public class IndexedSourceCallback implements LinkResolver.DownloadItemHolder {
    public final MediaObserver outer;
    public final PlansResponse source;

    public IndexedSourceCallback(MediaObserver outer, PlansResponse source) {
        this.outer = outer;
        this.source = source;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> options, boolean clickable) {
        if (clickable) {
            if (options != null) {
                // Labels are copied in list order, so the position the dialog reports on a tap
                // equals the index into options.
                java.lang.CharSequence[] labels = new java.lang.CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    labels[i] = options.get(i).label;
                }
                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(outer.callback.controller.context, com.torbetix.R.style.MyAlertDialogTheme);
                AlertDialogs.setupDialog(outer.callback.controller.context, com.torbetix.R.string.select_qualities, builder, true);
                final PlansResponse pl = IndexedSourceCallback.this.source;
                final History history = IndexedSourceCallback.this.outer.history;
                StreamChoiceListener2 listener = new StreamChoiceListener2(this, options, pl,  history);
                builder.setItems(labels, listener);
                builder.show();
            } else {
                // A null list with clickable set shows a short toast instead of a dialog.
                android.widget.Toast.makeText(outer.callback.controller.context, "NULL", android.widget.Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a picker the first option plays at once with mode 0. A null or empty list
            // reports an error instead.
            if (options == null || options.isEmpty()) {
                onError();
                return;
            }
            AdsCallback.playMedia(outer.callback, IndexedSourceCallback.this.source, IndexedSourceCallback.this.outer.history, 0, options.get(0).url);
            AppLogger.logger.d("URL IS :%s", options.get(0).url);
        }
    }

    @Override
    public void onError() {
        // Reports failure with a short toast only; no fallback playback is started here.
        android.widget.Toast.makeText(outer.callback.controller.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
    }
}
