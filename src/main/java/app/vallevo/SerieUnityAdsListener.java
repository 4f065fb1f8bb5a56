/*
 * Opens the source chooser for the stored history and media when a Unity ad finishes showing. The
 * completion state is not checked, so a skipped ad and a completed ad both lead to the chooser.
 * The start, click and failure callbacks do nothing, so a failed show does not open the chooser
 * through this listener.
 */
package app.vallevo;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class SerieUnityAdsListener implements IUnityAdsShowListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public SerieUnityAdsListener(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {}

    @Override
    public void onUnityAdsShowClick(String placementId) {}

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError error, String s1) {}

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState completionState) {
        activity.showSourceChooser(history, media);
    }
}
