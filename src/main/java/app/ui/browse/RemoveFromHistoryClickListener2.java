/*
 * Click handler for a series tile in SeriesAdapter. Kind 0, wired to the first image, builds a
 * full-screen, bottom-anchored confirmation dialog naming the series and routes its delete view to
 * AdDialogClickListener. Any other kind, wired to the container, requests the series details from
 * the repository and hands the result to AnimeDetailsCallback.
 */
package app.ui.browse;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Series;

import app.ads2.AdDialogClickListener;

public final class RemoveFromHistoryClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SeriesAdapter.SeriesViewHolder holder;
    public final Series series;

    public RemoveFromHistoryClickListener2(SeriesAdapter.SeriesViewHolder holder, Series series, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.series = series;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0: {
                SeriesAdapter.SeriesViewHolder holder = this.holder;
                Series series = this.series;
                Dialog dialog = new Dialog(holder.adapter.context);
                // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before
                // setContentView. The zero ColorDrawable makes the window background transparent.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // Back presses and outside touches do not close the dialog; only the delete,
                // cancel and close views carry listeners.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window spans the screen
                // anchored at the bottom. These params take effect only once passed to
                // setAttributes after show.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView titleView = dialog.findViewById(R.id.movietitle);
                TextView overviewView = dialog.findViewById(R.id.text_overview_label);
                titleView.setText(series.getName());
                // The message is the prefix string, a space, the series name, then the suffix
                // string appended with no separator.
                overviewView.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + series.getName() + holder.adapter.context.getString(R.string.from_your_lists));
                View deleteView = dialog.findViewById(R.id.view_delete_from_history);
                View cancelView = dialog.findViewById(R.id.text_view_cancel);
                deleteView.setOnClickListener(new AdDialogClickListener(holder, series, dialog));
                cancelView.setOnClickListener(new DialogDismissListener(dialog, 4));
                dialog.show();
                window.setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 5));
                dialog.show();
                window.setAttributes(layoutParams);
                return;
            }
            default: {
                SeriesAdapter.SeriesViewHolder holder = this.holder;
                Series series = this.series;
                holder.adapter.repository.getDetails(series.getId()).g(be.a_2.b).d(jd.b_2.a()).b(new AnimeDetailsCallback(holder));
                return;
            }
        }
    }
}
