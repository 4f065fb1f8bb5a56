/*
 * Shows how far the history episode was watched, using a resume point it receives. It shows the
 * progress only when the resume point belongs to that episode and to this device, and hides the
 * progress views otherwise. Only onNext does anything, so an error or completion leaves the views
 * as they were.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.view.View;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.model.media.Resume;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * The type Resume progress observer.
 */
public class ResumeProgressObserver implements kd.j_2 {

    /**
     * Activity whose progress bar, remaining-time text and info layout are shown or hidden.
     */
    public final AnimeDetailsActivity activity;


    /**
     * The History item whose episode the resume point is compared with.
     */
    public final History history;


    /**
     * Instantiates a new Resume progress observer.
     *
     * @param activity the activity
     * @param history  the history
     */
    public ResumeProgressObserver(AnimeDetailsActivity activity, History history) {

        this.activity = activity;

        this.history = history;
    }


    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {
        double percentage;
        Resume resume = (Resume) o;
        // A resume point counts only if its tmdb and position are present, the tmdb equals the
        // history episode's, and the device id matches this device.
        if (resume.getTmdb() != null && resume.getResumePosition() != null && resume.getTmdb().equals(history.episodeTmdb) && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
            // The 100.0 literal makes the division floating point, so a position of 450 in a
            // duration of 1800 gives 25.0 rather than an integer-truncated value.
            percentage = (resume.getResumePosition() * 100.0 / resume.getMovieDuration());

            activity.binding.infoLayout.setVisibility(View.VISIBLE);
            activity.binding.remainingTimeText.setVisibility(View.VISIBLE);
            activity.binding.commentsProgress.setVisibility(View.VISIBLE);
            // The int cast drops the fraction, so 33.3 becomes 33.
            activity.binding.commentsProgress.setProgress((int) percentage);
            activity.binding.remainingTimeText.setText(AppUtils.formatTime(ResumeHelper.remainingTime(resume, resume.getMovieDuration()), true));
        } else {
            // The progress is reset to 0 before the views are hidden.
            activity.binding.commentsProgress.setProgress(0);
            activity.binding.commentsProgress.setVisibility(View.GONE);
            activity.binding.remainingTimeText.setVisibility(View.GONE);
            activity.binding.infoLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {

    }

    @Override
    public void onComplete() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }
}
