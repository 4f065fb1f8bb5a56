/*
 * Countdown that fills the player's up-next panel with the next media's details on every tick and,
 * when time runs out, decides how that media may start. PlaybackCountdownStarter creates it and
 * exposes the player through its public field. onFinish checks for videos, the premium flag, the
 * watch-ads setting and the value h_2.a returns for the auth manager. It then plays the media,
 * offers the watch-to-unlock dialog, or reports that no stream or premium access is available.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import app.ads2.AdDialogClickListener;
import app.ads2.DialogUtil;
import app.ads2.ScoreTextHelper;
import helpers.ActivityHelper;
import app.util.GlideRequestManager;

public class UpNextTimer extends CountDownTimer {

    public final Media media;
    public final PlaybackCountdownStarter callback;

    public UpNextTimer(PlaybackCountdownStarter callback, long millisInFuture, long countDownInterval, Media media) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
        this.media = media;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Integer division floors the seconds, so 9500 ms left shows "Up Next in : 9 s".
        callback.player.binding.textViewNextIn.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
        // The vote average is halved for the rating bar, so 8.4 becomes 4.2.
        callback.player.binding.ratingBar.setRating((float) (media.getVoteAverage() / 2));
        
        TextView dialogScore = callback.player.binding.textViewScore;
        ScoreTextHelper.setScoreText(media, dialogScore);
        
        callback.player.binding.textViewOverview.setText(media.getOverview());
        // Both image views load the backdrop path with the same placeholder, and the loads repeat
        // on each tick.
        com.torbetix.util.ImageRequest<Bitmap> backdropRequest = GlideRequestManager.with(callback.player.getApplicationContext()).i()
                .T(media.getBackdropPath())
                .P().r(R.drawable.placehoder_episodes)
                .O(g1.g_2.d()).R(z0.k_2.a);
        backdropRequest.J(callback.player.binding.imageBackdrop);
        com.torbetix.util.ImageRequest<Bitmap> posterRequest = GlideRequestManager.with(callback.player.getApplicationContext()).i()
                .T(media.getBackdropPath())
                .P().r(R.drawable.placehoder_episodes)
                .R(z0.k_2.a)
                .O(g1.g_2.d());
        posterRequest.J(callback.player.binding.imagePoster);

        // A null release date clears the year; otherwise a date such as "2021-05-14" is reparsed
        // and shown as "2021".
        if (media.getReleaseDate() != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat theYear = new SimpleDateFormat("yyyy");
            try {
                Date newDate = simpleDateFormat.parse(media.getReleaseDate());
                String releaseDates = theYear.format(newDate);
                callback.player.binding.textViewReleaseYear.setText(releaseDates);
            } catch (final ParseException e) {
                final Object[] objArra = new Object[1];
                objArra[0] = Arrays.toString(e.getStackTrace());
                sl.a_2.a.a("%s", objArra);
            }
        } else
            callback.player.binding.textViewReleaseYear.setText("");
        callback.player.binding.textViewTitle.setText(media.getTitle());
        // Each pass overwrites the text, so the last genre's name is what remains; an empty list
        // leaves the text untouched.
        for (Genre genres : media.getGenres()) {
            callback.player.binding.textViewGenre.setText(genres.getName());
        }
        // The panel becomes visible from the first tick onward, replacing the loading layout.
        callback.player.binding.layoutLoading.setVisibility(View.GONE);
        callback.player.binding.layoutNextMedia.setVisibility(View.VISIBLE);
        callback.player.binding.layoutNextMediaInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        // With nothing to play, the no-stream notice appears unless the activity is finishing.
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            if(!callback.player.isFinishing()) {
                ActivityHelper.showNoStreamAvailable(callback.player);
            }
        } else {
            // Branches are tested in order. Premium 1 with h_2.a equal to 0 fails all four tests
            // and reaches the premium-required notice.
            if (media.getPremium() == 1 && androidx.constraintlayout.core.state.h_2.a(callback.player.authManager) == 1) {
                // As in the details screens' premium branches, the user's token is read before
                // premium playback starts.
                callback.player.authManager.getToken();
                EasyPlexMainPlayer.playMedia(callback.player, media);
            } else if (callback.player.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                    && androidx.constraintlayout.core.state.h_2.a(callback.player.authManager) == 0) {

                // Reached when watch-ads-to-unlock is 1, the media isn't premium and h_2.a gives
                // 0; the dialog's go-pro, watch-ads and close views each get a handler.
                EasyPlexMainPlayer x = callback.player;
                Media medias = media;
                Dialog creditsDialog = new Dialog(x);
                creditsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                creditsDialog.setContentView(R.layout.watch_to_unlock);
                // Not cancelable, so back presses and outside touches don't dismiss it.
                creditsDialog.setCancelable(false);
                WindowManager.LayoutParams lp = com.applovin.exoplayer2.a.x_2.a(
                        0, creditsDialog.getWindow());
                com.applovin.exoplayer2.a.d0_2.a(
                        creditsDialog,
                        lp);
                // The size is set on the params after the calls above, and the params then go to
                // DialogUtil.showDialogOnClick together with the close view.
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                View gotoPlan = creditsDialog.findViewById(R.id.text_view_go_pro);
                gotoPlan.setOnClickListener(new PlayerDialogClickListener(x, creditsDialog, 1));
                View watchAds = creditsDialog.findViewById(R.id.view_watch_ads_to_play);
                watchAds.setOnClickListener(new AdDialogClickListener(x, medias, creditsDialog));
                View closeIcon = creditsDialog.findViewById(R.id.bt_close);
                DialogUtil.showDialogOnClick(creditsDialog, 14, closeIcon, lp);

            } else if (callback.player.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                // Free media with ad unlocking set to 0 plays directly.
                EasyPlexMainPlayer.playMedia(callback.player, media);
            } else if (androidx.constraintlayout.core.state.h_2.a(callback.player.authManager) == 1
                    && media.getPremium() == 0) {
                // Also plays free media when h_2.a gives 1, which covers the case where ad
                // unlocking is set to 1.
                EasyPlexMainPlayer.playMedia(callback.player, media);
            } else {
                if (!callback.player.isFinishing()) {
                    ActivityHelper.showPremiumRequired(callback.player);
                }
            }
        }
    }
}
