/*
 * Handles three buttons on the streaming details screen, chosen by actionType. Value 0 opens a
 * report dialog for the media, 1 toggles the media in favorites or the watchlist, and any other
 * value decides whether playback may start. The listener keeps no state of its own; it reads and
 * updates fields of the StreamingetailsActivity it holds, such as settings, binding,
 * useDefaultPlayer and detailViewModel. Favorite and watchlist changes run through chains built on
 * apiService and viewModel.disposables, while the button icon and toast change right away without
 * waiting for them.
 */
package app.streaming.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.ui.viewmodels.StreamingDetailViewModel;
import com.torbetix.util.AppUtils;
import app.ads2.CommentAdClickListener;
import app.settings.handlers.DismissClickListener;
import helpers.ActivityHelper;
import helpers.NetworkChecker;
import callbacks.StreamingDetailTask;

import java.util.Objects;

public final class MediaActionListener implements View.OnClickListener{
    public final int actionType;
    public final StreamingetailsActivity activity;
    public final Media media;
    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                StreamingetailsActivity activity = this.activity;
				Media media = this.media;
				int i = StreamingetailsActivity.NO_FLAGS;
				Objects.requireNonNull(activity);
				String title = media.getTitle();
				String poster = media.getPosterPath();
				Dialog dialog = new Dialog(activity);
				// Feature 1 is Window.FEATURE_NO_TITLE and ColorDrawable(0) is fully transparent,
				// so only the dialog_report layout shows.
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.dialog_report);
				dialog.setCancelable(false);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
				layoutParams.copyFrom(dialog.getWindow().getAttributes());
				layoutParams.gravity = Gravity.BOTTOM;
				// -1 is MATCH_PARENT, so the window spans the full width and height once these
				// params are applied after show().
				layoutParams.width = -1;
				layoutParams.height = -1;
				EditText editText = (EditText) dialog.findViewById(R.id.et_post);
				((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
				AppUtils.loadImage(activity, (ImageView) dialog.findViewById(R.id.image_movie_poster), poster);
				dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 14));
				dialog.findViewById(R.id.view_report).setOnClickListener(new CommentAdClickListener(activity, editText, title, dialog));
				dialog.show();
				dialog.getWindow().setAttributes(layoutParams);
				dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 15));
				dialog.show();
				dialog.getWindow().setAttributes(layoutParams);
				return;
            case 1:
                StreamingetailsActivity activity2 = this.activity;
				Media media2 = this.media;
				// Signed-in users sync favorites with the server; everyone else uses the local watchlist.
				if (activity2.settings.getSettings().getOnlineFavorites() == 1 && activity2.streamHelper.getToken().getAccessToken() != null) {
					// useDefaultPlayer serves as the in-favorites flag here. When it is true,
					// removeFavorite is sent and the flag is reset to false; when it is false,
					// addStreamingToFavorites is sent and the flag becomes true. The flag and icon
					// flip without waiting for the server reply.
					if (activity2.useDefaultPlayer) {
						activity2.adLoader.apiService.removeFavorite(media2.getId()).g(be.a_2.b).d(jd.b_2.a()).b(new FavoriteRemovedObserver(activity2));
						activity2.useDefaultPlayer = false;
						activity2.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
						return;
					}
					activity2.adLoader.apiService.addStreamingToFavorites(media2.getId()).g(be.a_2.b).d(jd.b_2.a()).b(new FavoriteAddedObserver(activity2, media2));
					activity2.useDefaultPlayer = true;
					activity2.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
					return;
				} else if (activity2.adHelper.streamDao.exists(Integer.parseInt(media2.getId()))) {
					sl.a_2.a_3 logger = sl.a_2.a;
					logger.d("Removed From Watchlist", new Object[0]);
					StreamingDetailViewModel viewModel = activity2.detailViewModel;
					Objects.requireNonNull(viewModel);
					logger.d("Serie Removed From Watchlist");
					// The removal path passes mode 1 to StreamingDetailTask and the add path passes 0.
					viewModel.disposables.b(new rd.a_2(new StreamingDetailTask(viewModel, activity2.streamInfo, 1)).d(be.a_2.b).a());
					activity2.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
					Toast.makeText(activity2, "Removed From Watchlist", 0).show();
					return;
				} else {
					sl.a_2.a_3 logger = sl.a_2.a;
					logger.d("Added To Watchlist", new Object[0]);
					StreamingDetailViewModel viewModel = activity2.detailViewModel;
					Objects.requireNonNull(viewModel);
					logger.d("Serie Added To Watchlist");
					viewModel.disposables.b(new rd.a_2(new StreamingDetailTask(viewModel, activity2.streamInfo, 0)).d(be.a_2.b).a());
					activity2.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
					Toast.makeText(activity2, "Added To Watchlist", 0).show();
					return;
				}
            default:
                StreamingetailsActivity activity3 = this.activity;
				Media media3 = this.media;
				// The Wi-Fi check comes first. With "wifi_check" on and a mobile connection, no
				// playback branch runs.
				if (activity3.preferences.getBoolean("wifi_check", false) && NetworkChecker.isOnMobileData(activity3)) {
					ActivityHelper.showWifiWarning(activity3);
				} else if (media3.getMediaType() == 1 && activity3.userState.getProfile().getPremium().intValue() == 1) {
					activity3.streamHelper.getToken();
					activity3.playMedia(media3);
				} else if (activity3.settings.getConfig().getPlaybackMode() == 1 && media3.getMediaType() != 1 && activity3.userState.getProfile().getPremium().intValue() == 0) {
					activity3.showSubscribeDialog(media3);
				} else if (activity3.settings.getConfig().getPlaybackMode() == 0 && media3.getMediaType() == 0) {
					activity3.playMedia(media3);
				} else if (activity3.userState.getProfile().getPremium().intValue() == 1 && media3.getMediaType() == 0) {
					activity3.playMedia(media3);
				} else {
					ActivityHelper.showPremiumRequired(activity3);
				}
				return;
        }
    }
    
    public MediaActionListener(StreamingetailsActivity activity, Media media, int value) {
        this.actionType = value;
        this.activity = activity;
        this.media = media;
    }

}
