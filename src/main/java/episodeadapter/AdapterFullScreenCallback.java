package episodeadapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.media.listeners.SearchAdapter;

/** Full-screen callback of the AdMob ad a search row shows (CommentAdClickListener kind 9): a used ad is cleared. */
public class AdapterFullScreenCallback extends FullScreenContentCallback {
    public final SearchAdapter.MediaListViewHolder holder;

    public AdapterFullScreenCallback(SearchAdapter.MediaListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.this$0.admobAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        holder.this$0.admobAd = null;
    }
}
