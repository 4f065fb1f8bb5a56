/*
 * Updates a download item's resume bar and remaining-time text from a Resume value emitted to
 * onNext. Progress is shown only for a resume record that matches this item's media and this
 * device. Any other record hides both views and sets the bar back to 0. Subscribe and error
 * callbacks do nothing, so a failed lookup leaves the views as they were.
 */
package app.vallevo;

import android.annotation.SuppressLint;
import android.view.View;

import com.torbetix.data.model.media.Resume;
import com.torbetix.util.AppUtils;

import app.ads2.QualityMatcher;
import app.ads2.ResumeHelper;
import media.MediaItem2;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver implements kd.j_2 {
    public final InterstitialHelper.CastResumeHolder holder;
    public final MediaItem2 session;

    public ResumeProgressObserver(InterstitialHelper.CastResumeHolder holder, MediaItem2 session) {
        this.holder = holder;
        this.session = session;
    }

    @Override
    public void a(@NotNull ld.b_2 d) {

    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})

    @Override
    public void onNext(@NotNull Object res) {
        Resume resume = (Resume) res;

        // A null device id in the record makes equals return false, so it takes the hiding branch
        // like a record from another device.
        if (resume.getMediaId() == null || resume.getResumePosition() == null || !QualityMatcher.matchesId(session, resume.getMediaId()) || !AppUtils.getDeviceId(holder.helper.context).equals(resume.getDeviceId())) {
            holder.binding.resumeProgressBar.setProgress(0);
            holder.binding.resumeProgressBar.setVisibility(View.GONE);
            holder.binding.timeRemainingText.setVisibility(View.GONE);
        } else {
            // Percentage of the film already watched, computed in double. For example, position
            // 1800 of duration 7200 gives 25.0, and the bar is set to 25.
            double progress = (resume.getResumePosition() * 100.0) / resume.getMovieDuration();
            holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            holder.binding.timeRemainingText.setVisibility(View.VISIBLE);
            holder.binding.resumeProgressBar.setProgress((int) progress);
            // Remaining time comes from ResumeHelper using the record and its duration, formatted
            // with the true flag of formatTime.
            holder.binding.timeRemainingText.setText(AppUtils.formatTime(ResumeHelper.remainingTime(resume, resume.getMovieDuration()), true));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }


    @Override
    public void onComplete() {

    }
}
