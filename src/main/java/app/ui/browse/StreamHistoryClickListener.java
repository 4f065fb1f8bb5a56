/*
 * Handles taps on a StreamsAdapter cell, switching on the action fixed at construction. Action 0
 * shows a non-cancelable, bottom-anchored, full-size dialog that names the stream. Its delete view
 * passes the holder, stream and dialog to AdDialogClickListener, and its cancel and close views
 * dismiss it. Any other action requests streaming details from the adapter's streamRepository,
 * using the stream id and the API key from the settings held in streamHistoryRepository, and ends
 * that chain with a StreamRemoveObserver built on the holder.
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
import com.torbetix.data.local.entity.Stream;

import app.ads2.AdDialogClickListener;

public final class StreamHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final StreamsAdapter.StreamViewHolder holder;
    public final Stream stream;

    public StreamHistoryClickListener(StreamsAdapter.StreamViewHolder streamViewHolder, Stream stream, int i) {
        this.action = i;
        this.holder = streamViewHolder;
        this.stream = stream;
    }

    // Action 0 shows the removal dialog; any other action loads the stream.
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Dialog dialog = new Dialog(holder.adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // Back presses and outside taps leave the dialog open because cancel is disabled.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // The parameters start as a copy of the window's attributes, so only gravity,
                // width and height differ from them.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView movieTitle = dialog.findViewById(R.id.movietitle);
                TextView overviewLabel = dialog.findViewById(R.id.text_overview_label);
                movieTitle.setText(stream.getName());
                // Prompt P and name N give "P N" followed directly by the from_your_history
                // string, with no space before the suffix.
                overviewLabel.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                        + stream.getName() + holder.adapter.context.getString(R.string.from_your_history));
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdDialogClickListener(holder, stream, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 9));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            default:
                // The settings lookup runs on every tap, so the API key is read as it stands at
                // that moment.
                holder.adapter.streamRepository.getStreamingDetails(stream.getId(), holder.adapter.streamHistoryRepository.getSettings().apiKey).g(be.a_2.b).d(jd.b_2.a()).b(new StreamRemoveObserver(holder));

        }
    }
}
