/*
 * Counts down to the next episode, updating the countdown label on each tick and pressing the next
 * button when time runs out.
 */
package app.vallevo;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.torbetix.ui.vallevo.EpisodeDetailsActivity;

public class NextEpisodeTimer extends CountDownTimer {
    public final EpisodeDetailsActivity activity;

    public NextEpisodeTimer(EpisodeDetailsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // performClick runs whatever listener the next button has, so auto-advance takes the same
        // path as a manual tap.
        activity.binding.nextButton.performClick();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 4999 ms left shows 4.
        activity.binding.nextEpisodeText.setText(android.support.v4.media.d_2.a("Up Next in : ").append(millisUntilFinished / 1000).append(" s").toString());
    }
}
