/*
 * Shows or hides the resume-progress area of the activity for each Resume it receives. A Resume
 * counts only when its episode TMDB id is set and matches the history entry's, its position is
 * set, and its user id equals the current user's. In that case the progress bar, the
 * remaining-time text and the continue label are filled. Any other Resume resets the bar to 0 and
 * hides the area, and the subscription, error and completion callbacks do nothing.
 */
package app.vallevo;

import android.annotation.SuppressLint;
import android.view.View;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.model.media.Resume;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

import app.ads2.ResumeHelper;

public class ResumeProgressObserver2 implements kd.j_2 {
    public final ValleVoActivity activity;
    public final History history;

    public ResumeProgressObserver2(ValleVoActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {

    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {

        Resume resume = (Resume) o;
        if (resume.getEpisodeTmdb() != null && resume.getPosition() != null && resume.getEpisodeTmdb().equals(history.episodeTmdb) && AppUtils.getUserId(activity).equals(resume.getUserId())) {


            int duration = resume.getDuration();
            int position = resume.getPosition();
            // This is the percent watched: position 1800 of duration 3600 gives 50.0, shown as 50.
            // A duration of 0 makes the double NaN or infinite, which the int cast turns into 0 or
            // Integer.MAX_VALUE.
            double percentage = (position * 100D) / duration;

            activity.binding.bottomLayout.setVisibility(View.VISIBLE);
            activity.binding.loadingIndicator.setVisibility(View.VISIBLE);
            activity.binding.loadingIndicator.setProgress((int) percentage);
            activity.binding.infoText.setVisibility(View.VISIBLE);
            activity.binding.infoText.setText(AppUtils.formatTime(ResumeHelper.remainingTime(resume, resume.getDuration()), true));
            activity.binding.continueText.setText("Continue "+AppUtils.formatTime(ResumeHelper.remainingTime(resume, resume.getDuration()), true));

        } else {

            activity.binding.loadingIndicator.setProgress(0);
            activity.binding.loadingIndicator.setVisibility(View.GONE);
            activity.binding.infoText.setVisibility(View.GONE);
            activity.binding.bottomLayout.setVisibility(View.GONE);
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
