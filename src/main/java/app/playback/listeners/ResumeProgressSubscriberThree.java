/*
 * Subscriber that shows how far the user got in the current media, using one emitted Resume
 * record. The progress layout, bar and remaining-time text in holder.mediaHolder are filled only
 * when the record passes the user and device checks. An error hides just the text, and the
 * remaining callbacks are empty.
 */
package app.playback.listeners;

import app.playback.listeners.AdsController.AdsCallback;

import android.annotation.SuppressLint;
import android.view.View;

import com.torbetix.data.model.media.Resume;
import com.torbetix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

import app.ads2.ResumeHelper;
import app.moviedetails.ads.MediaInfoKt;

public class ResumeProgressSubscriberThree implements kd.j_2 {

    public final AdsCallback holder;

    public ResumeProgressSubscriberThree(AdsCallback holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {
        // Any emitted object that is not a Resume makes this cast throw ClassCastException.
        Resume resume = (Resume) o;
        if (resume.getResumePosition() != null && holder.controller.castContext.getUserInfo().getId() != null) {
            // Views change only if MediaInfoKt.getRuntime(castContext) equals getUserResumeId()
            // and the record's device id matches AppUtils.getDeviceId for this context.
            if (MediaInfoKt.getRuntime(holder.controller.castContext) == resume.getUserResumeId() && resume.getDeviceId().equals(AppUtils.getDeviceId(holder.controller.context))) {
                // Scaled to 0–100 for the bar: 900 of 3600 gives 25.0. The int cast truncates
                // rather than rounds, so 74.8 shows as 74.
                double totalDurationPosition = (resume.getResumePosition() * 100.0) / resume.getMovieDuration();
                holder.mediaHolder.progressLayout.setVisibility(View.VISIBLE);
                holder.mediaHolder.progressBar.setProgress((int) totalDurationPosition );
                holder.mediaHolder.progressText.setText(AppUtils.formatTime(ResumeHelper.remaining(resume, resume.getMovieDuration()), true));

            }

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        // The progress layout and bar are left as they are; only the text view goes away.
        holder.mediaHolder.progressText.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
