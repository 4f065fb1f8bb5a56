/*
 * Reacts to each emitted detail response by handing its comments, with the adapter's context,
 * session and repository, to the comment adapter and then refreshing that adapter. Errors,
 * completion and subscription are accepted and ignored, so a failed load leaves the previous
 * comments on screen.
 */
package app.ads2;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import details.MediaDetailResponse;
import disposables.SubscriptionHandle;
import reactive.EpisodeListener;

/**
 * Replaces the comments list of the anime episodes' comment dialog with each reloaded response.
 */
public class AdapterUpdateObserver implements EpisodeListener {
    public final ServersAdapter.ServerHolder holder;

    public AdapterUpdateObserver(ServersAdapter.ServerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onNext(Object obj) {
        // Every item on this stream must be a MediaDetailResponse, or the cast throws before the
        // list is touched.
        MediaDetailResponse response = (MediaDetailResponse) obj;
        this.holder.adapter.commentAdapter.updateItems(response.getComments(), this.holder.adapter.context, this.holder.adapter.session, this.holder.adapter.repository);
        this.holder.adapter.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribed(@NotNull SubscriptionHandle handle) {
    }
}
