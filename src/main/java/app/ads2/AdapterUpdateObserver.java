package app.ads2;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import details.MediaDetailResponse;
import disposables.SubscriptionHandle;
import reactive.EpisodeListener;

/**
 * Replaces the adapter's items with each response.
 */
public class AdapterUpdateObserver implements EpisodeListener {
    public final EpisodesAdapter.ItemHolder holder;

    public AdapterUpdateObserver(EpisodesAdapter.ItemHolder holder) {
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
        MediaDetailResponse response = (MediaDetailResponse) obj;
        this.holder.adapter.itemsAdapter.setItems(response.getItems(), this.holder.adapter.context, this.holder.adapter.mediaRepository, this.holder.adapter.settingsManager);
        // A full refresh follows, because the entire item list is replaced.
        this.holder.adapter.itemsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribed(@NotNull SubscriptionHandle handle) {
    }
}
