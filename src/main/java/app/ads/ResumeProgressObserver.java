/*
 * Updates a resume holder's progress bar and remaining-time label from each emitted Resume record.
 * A record counts only if it has a media id and a position, matches the bound item and carries
 * this device's id; otherwise the bar is reset and both views are hidden.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import app.ads2.QualityMatcher;
import com.torbetix.data.model.media.Resume;
import com.torbetix.util.AppUtils;
import media.MediaItem2;
import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver implements kd.j_2 {
    @SuppressLint({"TimberArgCount"})
    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;

        if (resume.getMediaId() != null && resume.getResumePosition() != null && QualityMatcher.matchesId(mediaItem, resume.getMediaId()) && AppUtils.getDeviceId(holder.outer.context).equals(resume.getDeviceId())) {
            // The position is taken as a percent of the duration: 1800 of 3600 gives 50.0, so the
            // bar shows 50 and the label "50% remaining". The bar truncates while the label
            // rounds, so 33.6 gives bar 33 and "66% remaining".
            double resumePos = resume.getResumePosition() * 100.0 / resume.getDuration();
            int percent = (int) Math.round(resumePos);
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.timeText.setVisibility(View.VISIBLE);
            holder.binding.progress.setProgress((int) resumePos);
            holder.binding.timeText.setText(100 - percent + "% remaining");

        } else {
            holder.binding.progress.setProgress(0);
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.timeText.setVisibility(View.GONE);
        }
    }

    public final ServerAdapter.MovieResumeHolder holder;
    public final MediaItem2 mediaItem;

    public ResumeProgressObserver(ServerAdapter.MovieResumeHolder holder, MediaItem2 mediaItem) {
        this.holder = holder;
        this.mediaItem = mediaItem;
    }

    public void a(@NotNull ld.b_2 d) {
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable err) {
    }

    public void onComplete() {
    }
}
