package app.media.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.os.CountDownTimer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

import com.torbetix.data.model.episode.LatestEpisodes;

import java.util.List;

import app.ads2.AdRequestProvider;
import app.databinding.MediaItemBinding;
import config.AppConfigHolder;
import config.ConfigProvider;
import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * The home screen's recent episodes row (LiveDataObserver2 case 15): one card per episode with
 * the title's name and the episode's name.
 */
public class CastersAdapter extends RecyclerView.Adapter<CastersAdapter.CastersViewHolder> {
    public List<LatestEpisodes> episodes;
    public Context context;
    public SettingsProvider settingsProvider;
    public MediaRepository mediaRepository;
    public AppConfigHolder configHolder;
    public ConfigProvider configProvider;
    /** The AdMob rewarded ad shown before an episode; cleared once used, then loaded again. */
    public RewardedAd rewardedAd;
    public StartAppAd startAppAd;
    /** Set while the web-view ad before an episode counts down, so its page loads once. */
    public boolean adPlaying;
    public CountDownTimer timer;

    public class CastersViewHolder extends RecyclerView.ViewHolder {
        public final CastersAdapter outer = CastersAdapter.this;
        public final MediaItemBinding binding;

        public CastersViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The row holder the episode ad listeners get: it plays the picked video of an episode. */
    public class ActivityHolderC extends CastersViewHolder {
        public static final int HOLDER_ID = 0;
        public final CastersAdapter host = CastersAdapter.this;

        public ActivityHolderC(MediaItemBinding binding) {
            super(binding);
        }

        /** Plays the episode's video at position. */
        public void playEpisode(LatestEpisodes episode, int position) {
            AppConstants.playEpisodeUrl(context, episode, episode.getVideos().get(position).getLink());
        }

        /** Loads the next AdMob rewarded ad into the adapter, unless one is held. */
        public void reloadAd() {
            if (rewardedAd != null) {
                return;
            }
            RewardedAd.load(context, settingsProvider.getSettings().getAdUnitIdRewarded(),
                    AdRequestProvider.createAdRequest(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            rewardedAd = null;
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @NonNull
    @Override
    public CastersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivityHolderC(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CastersViewHolder holder, int position) {
        LatestEpisodes episode = episodes.get(position);
        holder.binding.titleText.setText(episode.getName());
        holder.binding.subtitle.setText(episode.getEpisodeName());
    }
}
