/*
 * Click handler for a Media tile in MoviesAdapter. Kind 0 opens a full-width, full-height,
 * bottom-anchored confirmation dialog naming the item. Its delete view goes to
 * AdDialogClickListener, and its cancel and close views get DialogDismissListener kinds 6 and 7.
 * Any other kind asks the movie repository for the item's details and passes the result to
 * SeriesOpenObserver.
 */
package app.ui.browse;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

import app.ads2.AdDialogClickListener;

public final class RemoveFromWatchlistClickListener implements View.OnClickListener {
    public final int kind;
    public final MoviesAdapter.MovieViewHolder holder;
    public final Media media;

    public RemoveFromWatchlistClickListener(MoviesAdapter.MovieViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0: {
                MoviesAdapter.MovieViewHolder holder = this.holder;
                Media media = this.media;
                Dialog dialog = new Dialog(holder.adapter.context);
                // 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
                // ColorDrawable(0) clears the background so only the layout shows.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // Not cancelable: the back key and outside touches leave the dialog showing.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Gravity.BOTTOM equals 80 and MATCH_PARENT equals -1. The copied params apply
                // only when setAttributes runs after show.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView titleView = dialog.findViewById(R.id.movietitle);
                TextView overviewView = dialog.findViewById(R.id.text_overview_label);
                titleView.setText(media.getName());
                // Example: for a name X, the text is the prefix, a space, X, then the suffix
                // joined directly after X.
                overviewView.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getName() + holder.adapter.context.getString(R.string.from_your_lists));
                View deleteView = dialog.findViewById(R.id.view_delete_from_history);
                View cancelView = dialog.findViewById(R.id.text_view_cancel);
                deleteView.setOnClickListener(new AdDialogClickListener(holder, media,dialog));
                cancelView.setOnClickListener(new DialogDismissListener(dialog, 6));
                dialog.show();
                window.setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 7));
                dialog.show();
                window.setAttributes(layoutParams);
                return;
            }
            default: {
                MoviesAdapter.MovieViewHolder holder = this.holder;
                Media media = this.media;
                // Uses movieRepository, not repository, and delivers the result to
                // SeriesOpenObserver with the same holder.
                holder.adapter.movieRepository.getDetails(media.getId()).g(be.a_2.b).d(jd.b_2.a()).b(new SeriesOpenObserver(holder));
                return;
            }
        }
    }
}
