/*
 * Decides what happens when a media item arrives from a reactive stream. It checks streams,
 * premium status, the watch-ads-to-unlock setting and the h_2.a value of the adapter's settings.
 * Depending on these, it plays through MediaListAdapter.playMedia, shows an unlock dialog, or
 * shows a notice. Everything is reached through the holder's adapter, and onError shows the
 * no-stream notice.
 */
package app.ads;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.core.state.h_2;

import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.w_2;
import com.applovin.exoplayer2.event.x_2;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

import app.ads2.AdDialogClickListener;
import app.ads2.DialogUtil;
import app.genres.MultiClickListener;
import helpers.ActivityHelper;

import org.jetbrains.annotations.NotNull;

import reactive.Observer2;
import disposables.Disposable;

public class MediaObserver implements Observer2 {
    public final MediaListAdapter.MediaViewHolder holder;

    public MediaObserver(MediaListAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull final Disposable d) {
        // Do nothing when subscribed

    }

    @Override
    public void onNext(final Object item) {
        // Defining Variables
        final Media media = (Media) item;


        // This check comes first because playMedia reads the first video without checking the list
        // size.
        if (media.getVideos().isEmpty()) {

            ActivityHelper.showNoStreamAvailable(holder.adManager.context);
        } else if (media.getPremium() == 1 && h_2.a(holder.adManager.settings) == 1) {
            // repository.clear() runs before playback only on this premium path.
            holder.adManager.repository.clear();
            MediaListAdapter.playMedia(holder.adManager, media);
        } else if (holder.adManager.appConfig.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                && h_2.a(holder.adManager.settings) == 0) {
            // Watch ads to unlock dialog
            Dialog dialog = new Dialog(holder.adManager.context);
            WindowManager.LayoutParams params = x_2.a(0, w_2.a(dialog, 1, R.layout.watch_to_unlock, false));
            d0_2.a(dialog, params);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The watch-ads button gets the holder, media and dialog, and the go-pro button gets
            // the holder and dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdDialogClickListener(holder, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiClickListener(holder, dialog));
            DialogUtil.showDialogOnClick(dialog, 18, dialog.findViewById(R.id.bt_close), params);
        } else if (holder.adManager.appConfig.getSettings().getWatchAdsToUnlock() == 0 &&
                media.getPremium() == 0) {
            MediaListAdapter.playMedia(holder.adManager, media);
        } else if (h_2.a(holder.adManager.settings) == 1 && media.getPremium() == 0) {
            // Reached when earlier branches fail. For example, premium 0 with watchAdsToUnlock 1
            // and an h_2.a value of 1 skips the dialog and the plain-play branch, then plays here.
            MediaListAdapter.playMedia(holder.adManager, media);
        } else {
            // Everything not matched above ends here, such as premium 1 with an h_2.a value other
            // than 1.
            ActivityHelper.showPremiumRequired(holder.adManager.context);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any stream error shows the same notice as an item with no videos.
        ActivityHelper.showNoStreamAvailable(holder.adManager.context);
    }

    @Override
    public void onComplete() {
        // Do nothing when completed

    }
}
