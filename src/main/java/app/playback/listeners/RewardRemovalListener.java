/*
 * Serves three roles for one AdsCallback and History pair: the Google Mobile Ads earned-reward
 * callback and the StartApp video-completed callback both forward the history to onAdFinished,
 * while run deletes that history row through the controller's MediaRepository.
 */
package app.playback.listeners;

import com.torbetix.data.local.entity.History;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.playback.listeners.AdsController.AdsCallback;
import functions.DataObserver;
import logging.AppLogger;
import repository.MediaRepository;

public final class RewardRemovalListener implements DataObserver, VideoListener, OnUserEarnedRewardListener {
    public final AdsCallback outer;
    public final History history;

    public RewardRemovalListener(AdsCallback outer, History history, int mode) {
        this.outer = outer;
        this.history = history;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        outer.onAdFinished(history);
    }

    @Override
    public void onVideoCompleted() {
        outer.onAdFinished(history);
    }

    @Override
    public void run() {
        MediaRepository repository = outer.controller.repository;
        AppLogger.logger.d("Removing %s to database", history.getTitle());
        // The delete goes straight to historyDao on whatever thread calls run.
        repository.historyDao.delete(history);
    }
}
