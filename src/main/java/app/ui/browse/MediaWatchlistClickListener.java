/*
 * Handles taps on a HistoryAdapter cell, with behaviour fixed by the action given at construction.
 * Action 0 opens a non-cancelable, bottom-anchored, full-size dialog that names the media by its
 * title. Its delete view passes the holder, media and dialog to AdDialogClickListener, and its
 * cancel and close views dismiss it. Any other action requests streaming details from the
 * adapter's historyDao, using the media id and the API key from the adapter's settings, and ends
 * that chain with a MovieRemoveObserver built on the holder.
 */
package app.ui.browse;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

import app.ads2.AdDialogClickListener;

public final class MediaWatchlistClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryAdapter.HistoryViewHolder holder;
    public final Media media;

    public MediaWatchlistClickListener(HistoryAdapter.HistoryViewHolder historyViewHolder, Media media, int i) {
        this.action = i;
        this.holder = historyViewHolder;
        this.media = media;
    }

    // Action 0 shows the removal dialog; any other action loads the media.
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Dialog dialog = new Dialog(holder.adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // With cancel disabled, back presses and outside taps leave the dialog open.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // The new parameters start as a copy of the dialog window's attributes, so only
                // gravity and size are overridden.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView movieTitle = dialog.findViewById(R.id.movietitle);
                TextView overviewLabel = dialog.findViewById(R.id.text_overview_label);
                movieTitle.setText(media.getTitle());
                // This dialog uses getTitle and the from_your_lists suffix; prompt P and title T
                // give "P T" followed by the suffix, with no extra space.
                overviewLabel.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                        + media.getTitle() + holder.adapter.context.getString(R.string.from_your_lists));
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdDialogClickListener(holder, media, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 11));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            default:
                holder.adapter.historyDao.getStreamingDetails(media.getId(), holder.adapter.settings.getSettings().apiKey).g(be.a_2.b).d(jd.b_2.a()).b(new MovieRemoveObserver(holder));

        }
    }
}
