/*
 * Lifecycle observer that turns a Resume record into the progress bar and remaining-time text on
 * the AdsCallback item holder. A record counts only if it exists, has a current position, the
 * signed-in user has an id equal to its user id, and its device id matches this device; otherwise
 * part of the progress UI is hidden. The three mode branches compute the same percentage and text
 * and differ only in what they hide for a rejected record.
 */
package app.playback.listeners;

import androidx.lifecycle.Observer;

import com.torbetix.data.model.media.Resume;
import com.torbetix.util.AppUtils;

import app.playback.listeners.AdsController.AdsCallback;

public final class ResumeProgressObserver implements Observer {
    public final int mode;
    public final AdsCallback holder;

    @Override
    public final void onChanged(Object obj) {
        // Modes 0 and 1 hide only durationText when a record is rejected; any other mode hides the
        // whole progressContainer.
        switch (this.mode) {
            case 0:
                AdsCallback callback = this.holder;
                Resume resume = (Resume) obj;
                // The checks short-circuit left to right, so the current position and the user id
                // are tested for null before intValue is called on them.
                if (resume == null || resume.getCurrentPosition() == null || callback.controller.state.getUser().getId() == null || callback.controller.state.getUser().getId().intValue() != resume.getUserId() || !resume.getDeviceId().equals(AppUtils.getDeviceId(callback.controller.context))) {
                    callback.itemHolder.durationText.setVisibility(8);
                    return;
                }
                // Share of the duration already watched; position 1800 of duration 3600 gives
                // 50.0, set as 50 after the int cast.
                double percent = (resume.getCurrentPosition().intValue() * 100.0d) / resume.getDuration().intValue();
                callback.itemHolder.progressContainer.setVisibility(0);
                callback.itemHolder.progressBar.setProgress((int) percent);
                // Remaining time is duration minus position, 3600 - 1800 = 1800 in that example,
                // formatted by AppUtils.formatTime with its flag set to true.
                callback.itemHolder.durationText.setText(AppUtils.formatTime(resume.getDuration().intValue() - resume.getCurrentPosition().intValue(), true));
                return;
            case 1:
                AdsCallback callback2 = this.holder;
                Resume resume2 = (Resume) obj;
                if (resume2 == null || resume2.getCurrentPosition() == null || callback2.controller.state.getUser().getId() == null || callback2.controller.state.getUser().getId().intValue() != resume2.getUserId() || !resume2.getDeviceId().equals(AppUtils.getDeviceId(callback2.controller.context))) {
                    callback2.itemHolder.durationText.setVisibility(8);
                    return;
                }
                double percent2 = (resume2.getCurrentPosition().intValue() * 100.0d) / resume2.getDuration().intValue();
                callback2.itemHolder.progressContainer.setVisibility(0);
                callback2.itemHolder.progressBar.setProgress((int) percent2);
                callback2.itemHolder.durationText.setText(AppUtils.formatTime(resume2.getDuration().intValue() - resume2.getCurrentPosition().intValue(), true));
                return;
            default:
                AdsCallback callback3 = this.holder;
                Resume resume3 = (Resume) obj;
                if (resume3 == null || resume3.getCurrentPosition() == null || callback3.controller.state.getUser().getId() == null || callback3.controller.state.getUser().getId().intValue() != resume3.getUserId() || !resume3.getDeviceId().equals(AppUtils.getDeviceId(callback3.controller.context))) {
                    callback3.itemHolder.progressContainer.setVisibility(8);
                    return;
                }
                double percent3 = (resume3.getCurrentPosition().intValue() * 100.0d) / resume3.getDuration().intValue();
                callback3.itemHolder.progressContainer.setVisibility(0);
                callback3.itemHolder.progressBar.setProgress((int) percent3);
                callback3.itemHolder.durationText.setText(AppUtils.formatTime(resume3.getDuration().intValue() - resume3.getCurrentPosition().intValue(), true));
                return;
        }
    }

    public ResumeProgressObserver(AdsCallback adsCallback, int mode) {
        this.mode = mode;
        this.holder = adsCallback;
    }
}
