package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.startapp.sdk.adsbase.StartAppAd;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import app.ads2.AdDialogClickListener;
import app.databinding.ItemMediaBinding;
import app.genres.MultiClickListener;
import app.moviedetails.ads.DialogClickHandler;
import config.AppConfigHolder;
import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * Live TV channels listed inside the player. A click goes through the streaming-mode and premium
 * rules of MultiClickListener kind 15; a channel that may be played opens a dialog of its videos,
 * and DialogClickHandler kind 8 plays the one picked.
 */
public class LiveTvAdapter extends PagedListAdapter<Media, LiveTvAdapter.LiveViewHolder> {

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;
    public final PlayerHost activity;
    public final SettingsProvider settings;
    public final AppConfigHolder appConfig;
    public final MediaRepository repository;
    public MaxInterstitialAd applovinAd;
    public Interstitial appnextAd;
    public StartAppAd startAppAd;

    public LiveTvAdapter(Context context, PlayerHost activity, AppConfigHolder appConfig,
                         SettingsProvider settings, MediaRepository repository) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.activity = activity;
        this.appConfig = appConfig;
        this.settings = settings;
        this.repository = repository;
    }

    /** Lets the user pick one of the channel's videos; DialogClickHandler plays it. */
    public static void playMedia(LiveTvAdapter adapter, Media media) {
        String[] items = new String[media.getVideos().size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = media.getVideos().get(i).getServer();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(adapter.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(items, new DialogClickHandler(adapter, media));
        builder.show();
    }

    /** Called once an unlock ad has closed: the channel then plays as after a plain click. */
    public static void openMedia(LiveTvAdapter adapter, Media media) {
        playMedia(adapter, media);
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        Media media = getItem(position);
        AppUtils.loadImage(context, holder.binding.poster, media.getPosterPath());
        holder.binding.premiumBadge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.itemLayout.setOnClickListener(new MultiClickListener(holder, media));
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder {
        public final LiveTvAdapter outer = LiveTvAdapter.this;
        public final ItemMediaBinding binding;

        public LiveViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Free users may watch an ad (AdDialogClickListener kind 19) or go to the settings. */
        public final void showUnlockDialog(Media media) {
            Dialog dialog = new Dialog(outer.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdDialogClickListener(this, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiClickListener(this, dialog));
            dialog.show();
        }
    }
}
