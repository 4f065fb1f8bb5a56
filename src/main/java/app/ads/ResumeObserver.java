/*
 * Observes a stored Resume record and shows the episode row's watch progress. The progress bar and
 * remaining-time text are filled only when the record belongs to this media and the current user;
 * otherwise both are hidden and reset.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import app.ads2.QualityMatcher;
import app.ads2.ResumeHelper;
import media.MediaItem2;

import com.torbetix.data.model.media.Resume;
import com.torbetix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public class ResumeObserver implements kd.j_2<Resume> {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final MediaItem2 media;

    public ResumeObserver(EpisodesAdapter.EpisodeViewHolder holder, MediaItem2 media) {
        this.holder = holder;
        this.media = media;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Resume p) {

        // The row is hidden when the media id is null, the position is null, QualityMatcher
        // rejects the id, or the user id differs from the current one.
        if (p.getMediaId() == null || p.getPosition() == null || !QualityMatcher.matchesId(media, p.getMediaId()) || !AppUtils.getUserId(holder.adapter.context).equals(p.getUserId())) {

            holder.binding.progress.setProgress(0);
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.timeText.setVisibility(View.GONE);
            return;

        }


        // Percent is position times 100 over duration; for example, position 1800 and duration
        // 3600 give 50.0, which shows as 50. A zero duration gives Infinity or NaN, which the int
        // cast turns into Integer.MAX_VALUE or 0.
        double percentProgress = (p.getPosition() * 100d) / p.getDuration();
        holder.binding.progress.setVisibility(View.VISIBLE);
        holder.binding.progress.setProgress((int) percentProgress);
        holder.binding.timeText.setVisibility(View.VISIBLE);
        // The remaining time comes from ResumeHelper with the record and its duration, then
        // AppUtils formats it.
        holder.binding.timeText.setText(AppUtils.formatTime(ResumeHelper.remainingTime(p, p.getDuration()), true));
    }

    @Override
    public void a(@NotNull ld.b_2 d) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {


    }

    @Override
    public void onComplete() {

    }
}
