package episodeadapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;

import config.AppConfigHolder;

/**
 * Episode list whose rows unlock an episode by a rewarded ad (CommentAdClickListener kind 9).
 * The ads are loaded by the list and shared by every row; each holder reaches them through
 * this$0.
 */
public class EpisodeAdapter {
    public final Context context;
    public final AppConfigHolder appConfig;
    public MaxRewardedAd applovinAd;
    public StartAppAd startAppAd;
    /** Null until a rewarded ad has loaded. */
    public RewardedAd admobAd;

    public EpisodeAdapter(Context context, AppConfigHolder appConfig) {
        this.context = context;
        this.appConfig = appConfig;
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
