/*
 * Handles taps inside a confirmation dialog for a Media item. Kind 0 asks preferences.service to
 * remove the item from the watchlist and reports through AddToListSubscriber. It then closes the
 * dialog and, 300 ms later, posts a task built from the holder to the main thread. Any other kind
 * adds work built around DispatchCallback to the adapter's disposables, then closes the dialog.
 */
package app.ui.browse;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.torbetix.data.local.entity.Media;

import app.player.subtitles.DispatchCallback;

public final class MediaDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaAdapter2.MediaViewHolder holder;
    public final Media media;
    public final Dialog dialog;

    public MediaDialogClickListener(MediaAdapter2.MediaViewHolder holder, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0: {
                MediaAdapter2.MediaViewHolder holder = this.holder;
                Media media = this.media;
                Dialog dialog = this.dialog;
                holder.adapter.preferences.service.removeMovieFromWatchlist(media.getId()).g(be.a_2.b).d(jd.b_2.a()).c().b(new AddToListSubscriber(holder));
                // The dialog closes right after the request starts, not after it answers.
                dialog.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.c_2(holder), 300L);
                return;
            }
            default: {
                MediaAdapter2.MediaViewHolder holder = this.holder;
                Media media = this.media;
                Dialog dialog = this.dialog;
                holder.adapter.disposables.b(new rd.a_2(new DispatchCallback(holder, media)).d(be.a_2.b).a());
                dialog.dismiss();
                return;
            }
        }
    }

}
