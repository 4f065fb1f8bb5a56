/*
 * Handles taps on an AnimesAdapter cell; the action chosen at construction decides what happens.
 * Action 0 shows a non-cancelable, bottom-anchored, full-size dialog that names the anime. Its
 * delete view gives the holder, anime and dialog to AdDialogClickListener, and its cancel and
 * close views dismiss it. Any other action requests anime details from the adapter's
 * animeRepository by anime id and ends that chain with an AdLoaderHelper built on the holder.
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
import com.torbetix.data.local.entity.Animes;

import app.ads2.AdDialogClickListener;
import app.media.actions.DialogDismissListener;

public final class MovieHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final AnimesAdapter.AnimeViewHolder holder;
    public final Animes anime;

    public MovieHistoryClickListener(AnimesAdapter.AnimeViewHolder animeViewHolder, Animes anime, int i) {
        this.action = i;
        this.holder = animeViewHolder;
        this.anime = anime;
    }

    // Action 0 shows the removal dialog; any other action loads the anime.
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Dialog dialog = new Dialog(holder.adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // Cancel is off, so neither back nor an outside tap closes the dialog.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // Copying the window's current attributes first keeps every setting except the
                // gravity, width and height set next.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView movieTitle = dialog.findViewById(R.id.movietitle);
                TextView overviewLabel = dialog.findViewById(R.id.text_overview_label);
                movieTitle.setText(anime.getName());
                // Prompt P and name N produce "P N" followed at once by the from_your_history
                // string; no space is inserted before that suffix.
                overviewLabel.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                        + " " + anime.getName() + holder.adapter.context.getString(R.string.from_your_history));
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdDialogClickListener(holder, anime, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 26));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 27));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            default:
                // The repository is reached through the holder's adapter, so it is the one that
                // AnimesAdapter was built with.
                holder.adapter.animeRepository.getAnimeDetails(anime.getId()).g(be.a_2.b).d(jd.b_2.a()).b(new AdLoaderHelper(holder));

        }
    }
}
