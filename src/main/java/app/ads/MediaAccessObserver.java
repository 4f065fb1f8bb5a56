/*
 * Observer that receives the full Media for a tapped row and decides whether to load streams, put
 * them behind a watch-ads dialog, or refuse. onNext first checks the first episode of the first
 * season for videos, then branches on the premium flag, the watch-ads-to-unlock setting and what
 * h_2.a returns for the media repository. An error shows a toast.
 */
package app.ads;

import android.app.Dialog;
import android.widget.Toast;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.ads2.AdDialogClickListener;
import app.ads2.DialogUtil;
import app.genres.MultiClickListener;
import media.MediaItem2;
import helpers.ActivityHelper;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public class MediaAccessObserver implements kd.j_2 {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public MediaAccessObserver(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void a(@NotNull ld.b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted object is cast to Media and shadows the field of the same name; the
        // watch-ads branch below reads this.media for its premium test, while the other branches
        // use the emitted one.
        Media media = (Media) o;
        // Needs at least one season holding at least one episode; an empty list throws
        // IndexOutOfBoundsException.
        MediaItem2 url = media.getSeasons().get(0).getEpisodes().get(0);
        // Only a non-null, empty video list counts as no stream; a null list falls through to the
        // checks below.
        if (url.getVideos()!=null && url.getVideos().isEmpty()) {
            ActivityHelper.showNoStreamAvailable(owner.adapter.context);
        }
        else if (media.getPremium() == 1 && androidx.constraintlayout.core.state.h_2.a(owner.adapter.mediaRepository) == 1) {
            // For premium media when h_2.a gives 1, the data source is prepared before streams
            // load.
            owner.adapter.dataSource.prepare();
            owner.loadStreams(media);
        } else if (owner.adapter.appSettings.getSettings().getWatchAdsToUnlock() == 1
                && this.media.getPremium() != 1
                && androidx.constraintlayout.core.state.h_2.a(owner.adapter.mediaRepository) == 0) {
            Dialog bottomSheetDialog;
            bottomSheetDialog = new Dialog(owner.adapter.context);
            WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.x_2.a(0,
                    com.applovin.exoplayer2.a.w_2.a(bottomSheetDialog, 1, R.layout.watch_to_unlock, false));
            com.applovin.exoplayer2.a.d0_2.a(bottomSheetDialog, layoutParams);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            View watchAds = bottomSheetDialog.findViewById(R.id.view_watch_ads_to_play);
            View vip = bottomSheetDialog.findViewById(R.id.text_view_go_pro);

            // The watch-ads view hands off to AdDialogClickListener with the row, the emitted
            // media and the dialog; the go-pro view gets MultiClickListener.
            watchAds.setOnClickListener(new AdDialogClickListener(owner, media, bottomSheetDialog));
            vip.setOnClickListener(new MultiClickListener(owner, bottomSheetDialog));
            DialogUtil.showDialogOnClick(bottomSheetDialog, 16, bottomSheetDialog.findViewById(R.id.bt_close), layoutParams);
        } else if (owner.adapter.appSettings.getSettings().getWatchAdsToUnlock() == 0&& media.getPremium() == 0) {
            owner.loadStreams(media);
        } else if (androidx.constraintlayout.core.state.h_2.a(owner.adapter.mediaRepository) == 1 &&media.getPremium() == 0) {
            owner.loadStreams(media);
        } else {
            ActivityHelper.showPremiumRequired(owner.adapter.context);
        }

    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(owner.adapter.context, "Unable to load media details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
