/*
 * Keeps one media item's resume-progress views in step with observed Resume values, in one of two
 * modes picked by the constructor. Both modes run the same checks and differ only in which holder
 * supplies the context for the device id. A matching resume shows the progress bar and the
 * remaining time. Any other value hides the four views and sets the bar to 0. The holder, media
 * and views are fixed at construction, so each observer serves one bound item.
 */
package app.ads2;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.torbetix.data.model.media.Resume;
import com.torbetix.util.AppUtils;

import java.util.Objects;

import media.MediaItem2;
import app.vallevo.InterstitialHelper;

public final class ResumeProgressObserver2 implements Observer {
    /**
     * 0 when built with an AdManagerCallback and 1 with a CastResumeHolder; onChanged casts holder
     * back by this value, so the two must stay paired.
     */
    public final int type;
    public final Object holder;

    public final MediaItem2 media;

    public final ProgressBar progressBar;

    public final LinearLayout progressLayout;

    public final TextView remainingText;

    public final LinearLayout remainingLayout;

    /**
     * Mode 0: the device-id check uses the holder's adManager context.
     */
    public ResumeProgressObserver2(AdManager2.AdManagerCallback holder, MediaItem2 mediaItem2, ProgressBar progressBar, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.type = 0;
        this.holder = holder;
        this.media = mediaItem2;
        this.progressBar = progressBar;
        this.progressLayout = linearLayout;
        this.remainingText = textView;
        this.remainingLayout = linearLayout2;
    }

    /**
     * Mode 1: the device-id check uses the holder's interstitialHelper context.
     */
    public ResumeProgressObserver2(InterstitialHelper.CastResumeHolder holder, MediaItem2 mediaItem2, ProgressBar progressBar, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.type = 1;
        this.holder = holder;
        this.media = mediaItem2;
        this.progressBar = progressBar;
        this.progressLayout = linearLayout;
        this.remainingText = textView;
        this.remainingLayout = linearLayout2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AdManager2.AdManagerCallback holder = (AdManager2.AdManagerCallback) this.holder;
                MediaItem2 mediaItem2 = this.media;
                ProgressBar progressBar = this.progressBar;
                LinearLayout linearLayout = this.progressLayout;
                TextView textView = this.remainingText;
                LinearLayout linearLayout2 = this.remainingLayout;
                // A value that is not a Resume throws ClassCastException here. Null is allowed and
                // handled below.
                Resume resume = (Resume) obj;
                // Throws NullPointerException before any view changes if the holder is null.
                Objects.requireNonNull(holder);
                if (resume != null) {
                    // Progress shows only when the resume has a media id and a position, matches
                    // this media's id and was saved on this device. Otherwise all four views
                    // go GONE (8) and progress resets to 0.
                    if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(String.valueOf(mediaItem2.getId())) || !AppUtils.getDeviceId(holder.adManager.context).equals(resume.getDeviceId())) {
                        progressBar.setProgress(0);
                        progressBar.setVisibility(8);
                        textView.setVisibility(8);
                        linearLayout.setVisibility(8);
                        linearLayout2.setVisibility(8);
                        return;
                    }
                    // Percent done, computed in double so integer division cannot truncate early:
                    // position 450 of duration 1800 gives 25.0. Duration is not checked above, so
                    // a null duration throws NullPointerException on unboxing. A zero duration
                    // gives Infinity, which the cast below turns into Integer.MAX_VALUE, or NaN
                    // when position is also 0, which turns into 0.
                    double intValue = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                    progressBar.setVisibility(0);
                    linearLayout.setVisibility(0);
                    // The cast truncates, so 33.9 becomes 33. ProgressBar clamps values outside
                    // its range.
                    progressBar.setProgress((int) intValue);
                    // Remaining time is duration minus position, so 1800 - 450 = 1350 is passed to
                    // AppUtils.formatTime with its flag set to true.
                    textView.setText(AppUtils.formatTime(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    textView.setVisibility(0);
                    linearLayout2.setVisibility(0);
                    return;
                }
                // A null resume gets the same hidden, zeroed state as a non-matching one.
                progressBar.setProgress(0);
                progressBar.setVisibility(8);
                linearLayout.setVisibility(8);
                textView.setVisibility(8);
                linearLayout2.setVisibility(8);
                return;
            // Mode 1 mirrors case 0 line for line, with the holder cast to CastResumeHolder, so a
            // change to case 0 must be repeated here.
            default:
                InterstitialHelper.CastResumeHolder holder2 = (InterstitialHelper.CastResumeHolder) this.holder;
                MediaItem2 mediaItem22 = this.media;
                ProgressBar progressBar2 = this.progressBar;
                LinearLayout linearLayout3 = this.progressLayout;
                TextView textView2 = this.remainingText;
                LinearLayout linearLayout4 = this.remainingLayout;
                Resume resume2 = (Resume) obj;
                int i = InterstitialHelper.CastResumeHolder.HOLDER_STATE;
                Objects.requireNonNull(holder2);
                if (resume2 != null) {
                    // Same checks as type 0, but the device id comes from the
                    // interstitialHelper's context.
                    if (resume2.getMediaId() == null || resume2.getPosition() == null || !resume2.getMediaId().equals(String.valueOf(mediaItem22.getId())) || !AppUtils.getDeviceId(holder2.interstitialHelper.context).equals(resume2.getDeviceId())) {
                        progressBar2.setProgress(0);
                        progressBar2.setVisibility(8);
                        textView2.setVisibility(8);
                        linearLayout3.setVisibility(8);
                        linearLayout4.setVisibility(8);
                        return;
                    }
                    // Same percentage as case 0, so position 900 of duration 1200 gives 75.
                    double intValue2 = resume2.getPosition().intValue() * 100.0 / resume2.getDuration().intValue();
                    progressBar2.setVisibility(0);
                    linearLayout3.setVisibility(0);
                    progressBar2.setProgress((int) intValue2);
                    textView2.setText(AppUtils.formatTime(resume2.getDuration().intValue() - resume2.getPosition().intValue(), true));
                    textView2.setVisibility(0);
                    linearLayout4.setVisibility(0);
                    return;
                }
                // A null resume gets the same hidden state as in case 0.
                progressBar2.setProgress(0);
                progressBar2.setVisibility(8);
                linearLayout3.setVisibility(8);
                textView2.setVisibility(8);
                linearLayout4.setVisibility(8);
                return;
        }
    }
}
