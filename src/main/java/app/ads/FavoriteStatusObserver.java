/*
 * Observer for loading one series' details for a player-list row. When the media arrives, onNext
 * runs the access check and then plays it through the row's adapter, opens the watch-ads dialog or
 * shows a notice. onError shows the no-stream notice instead. It reads the user, the settings and
 * the context through the holder's adapter.
 */
package app.ads;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

import app.ads2.AdDialogClickListener;
import app.ads2.DialogUtil;
import app.genres.MultiClickListener;
import helpers.ActivityHelper;

/**
 * The access check of a series row of the player's list (MultiClickListener kind 13) once the
 * series' details have loaded, in the order MediaObserver checks a movie row: no sources, premium
 * for a premium user, the watch-ads dialog (its go-pro button is MultiClickListener kind 14), free
 * media, else the premium notice.
 */
public class FavoriteStatusObserver implements kd.j_2<Media> {
    /**
     * The row whose click started the load. Its adapter supplies the context, preferences,
     * settings and playMedia.
     */
    public final MediaListAdapter2.MediaViewHolder holder;

    public FavoriteStatusObserver(MediaListAdapter2.MediaViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The subscription handle is not kept, so nothing here can cancel the load.
     */
    @Override
    public void a(ld.b_2 d) {
    }

    @Override
    public void onNext(Media media) {
        MediaListAdapter2 adapter = holder.outer;
        int userPremium = adapter.preferences.getUserInfo().getPremium();
        // A missing or empty source list ends the check before any premium test, even for a
        // premium user.
        if (media.getMediaGroups() == null || media.getMediaGroups().isEmpty()) {
            ActivityHelper.showNoStreamAvailable(adapter.context);
        } else if (media.getPremium() == 1 && userPremium == 1) {
            adapter.playMedia(media);
        } else if (adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && userPremium == 0) {
            // Reached only with watch-ads on, a non-premium media and a free user. For example,
            // user 0, media 0 and setting 1 give this dialog, while user 0 and media 1 fall
            // through every branch to the premium notice.
            Dialog dialog = new Dialog(adapter.context);
            // Feature 1 is Window.FEATURE_NO_TITLE, and the transparent background lets the
            // layout's own shape show.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // The size is built on a copy of the window's attributes and handed to DialogUtil with
            // the close button rather than applied here.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdDialogClickListener(holder, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiClickListener(holder, dialog));
            DialogUtil.showDialogOnClick(dialog, 19, dialog.findViewById(R.id.bt_close), params);
        } else if (adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            adapter.playMedia(media);
        } else if (userPremium == 1 && media.getPremium() == 0) {
            // With watch-ads on, user 1 and media 0 land here, because the dialog branch needs a
            // free user.
            adapter.playMedia(media);
        } else {
            ActivityHelper.showPremiumRequired(adapter.context);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed load is treated like media with no sources.
        ActivityHelper.showNoStreamAvailable(holder.outer.context);
    }

    @Override
    public void onComplete() {
    }
}
