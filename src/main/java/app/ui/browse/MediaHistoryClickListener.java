/*
 * Handles taps on a MediaAdapter cell in one of two ways, chosen by the action fixed at
 * construction. Action 0 builds a non-cancelable, bottom-anchored, full-size dialog that names the
 * media. Its delete view hands the holder, media and dialog to AdDialogClickListener, and its
 * cancel and close views dismiss it. Any other action asks the adapter's favouriteDao for anime
 * details by media id and ends the chain with an AnimeOpenObserver, which opens the details screen
 * for a Media it receives or shows a not-found toast on error.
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
import app.media.actions.DialogDismissListener;

public final class MediaHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public MediaHistoryClickListener(MediaAdapter.MediaViewHolder mediaViewHolder, Media media, int i) {
        this.action = i;
        this.holder = mediaViewHolder;
        this.media = media;
    }

    // Action 0 shows the removal dialog; any other action loads the anime.
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Dialog dialog = new Dialog(holder.adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // Back presses and taps outside do not close the dialog; it ends only through its
                // own views.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // The parameters start as a copy of the window's own attributes, so only gravity,
                // width and height differ from them.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView movieTitle = dialog.findViewById(R.id.movietitle);
                TextView overviewLabel = dialog.findViewById(R.id.text_overview_label);
                movieTitle.setText(media.getName());
                // For prompt P and name N the text is "P N" followed directly by the from_history
                // string, with no space added before that suffix.
                overviewLabel.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                        + media.getName() + holder.adapter.context.getString(R.string.from_history));
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdDialogClickListener(holder, media, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 28));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 29));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            default:
                holder.adapter.favouriteDao.getAnimeDetails(media.getId()).g(be.a_2.b).d(jd.b_2.a()).b(new AnimeOpenObserver(holder));

        }
    }
}
