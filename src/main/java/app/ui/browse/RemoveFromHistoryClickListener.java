/*
 * Click listener created for a MediaAdapter2 row together with its Media item. Action 0 opens a
 * non-cancelable, bottom-aligned, full-size confirmation dialog naming the item. Its delete button
 * gets a MediaDialogClickListener, and its cancel and close buttons get DialogDismissListener
 * instances, with different ids in online mode (setting equal to 1 and an access token) and in
 * local mode. Any other action calls getMovieDetails with the item's id and api key, and the call
 * chain ends in b with a RemoveFromHistoryObserver built on the same holder.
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

public final class RemoveFromHistoryClickListener implements android.view.View.OnClickListener{
    public final int action;
    public final Media media;
    public final MediaAdapter2.MediaViewHolder holder;
    public RemoveFromHistoryClickListener(MediaAdapter2.MediaViewHolder holder, Media media, int n) {
        this.action = n;
        this.holder = holder;
        this.media = media;
    }
@Override public final void onClick(View it) { switch (action) {
case 0:
{
    // The branch only decides which ids are passed on: MediaDialogClickListener gets 0 online and
    // 1 locally, and DialogDismissListener gets 0 and 1 online and 2 and 3 locally. The dialog
    // itself looks the same either way.
    if (holder.owner.cache.getSettings().getOnlineFavorites() == 1 && holder.owner.settings.getAuth().getAccessToken() != null) {
        final Dialog dialog = new Dialog(holder.owner.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_movie_from_history);
        // Back presses and outside touches do not close the dialog, so closing depends on its own
        // buttons.
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The current attributes are copied first, so only gravity, width and height differ from
        // the window's own values.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView movietitle = dialog.findViewById(R.id.movietitle);
        TextView text_overview_label = dialog.findViewById(R.id.text_overview_label);
        movietitle.setText(media.getTitle());
        // The prompt is the first string, a space, the title, then the second string with no space
        // before it. For a title Alien it reads first string, space, Alien, second string.
        text_overview_label.setText(holder.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle() + holder.owner.context.getString(R.string.from_your_lists));
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new MediaDialogClickListener(holder, media, dialog, 0));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
        // Applied after show(), so the bottom gravity and full size set above take effect on the
        // displayed window.
        dialog.getWindow().setAttributes(wmlp);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(wmlp);
    } else {
        // Same dialog as the online branch; only the listener ids passed below differ.
        final Dialog dialog = new Dialog(holder.owner.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_movie_from_history);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView movietitle = dialog.findViewById(R.id.movietitle);
        TextView text_overview_label = (TextView) dialog.findViewById(R.id.text_overview_label);
        movietitle.setText(media.getTitle());
        text_overview_label.setText(holder.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle() + holder.owner.context.getString(R.string.from_your_lists));
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new MediaDialogClickListener(holder, media, dialog, 1));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(wmlp);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
        dialog.show();
        dialog.getWindow().setAttributes(wmlp);
    }
}
break;
default:
{
    // Runs for every action other than 0, using the item's id and the apiKey from the cached
    // settings.
    holder.owner.repository.getMovieDetails(media.getId(), holder.owner.cache.getSettings().apiKey).g(be.a_2.b).d(jd.b_2.a()).b(new RemoveFromHistoryObserver(holder));
}
break;
}} }
