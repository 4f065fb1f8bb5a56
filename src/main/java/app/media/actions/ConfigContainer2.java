package app.media.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.model.featureds.Featured;
import com.torbetix.util.AppUtils;

import java.util.List;

import app.databinding.MediaItemBinding;
import config.AppConfigHolder;
import config.ConfigProvider;
import repository.AnimeRepository;
import repository.FavoriteRepository;
import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * The home screen's featured slider (LiveDataObserver2 case 14 sets its fields): one card per
 * featured title with its poster and title; the page indicator follows its item count.
 */
public class ConfigContainer2 extends RecyclerView.Adapter<ConfigContainer2.ItemActions> {
    public List<Featured> items;
    public Context context;
    public SharedPreferences preferences;
    public MediaRepository mediaRepository;
    public AppConfigHolder configHolder;
    public SettingsProvider settingsProvider;
    public ConfigProvider configProvider;
    public AnimeRepository animeRepository;
    public FavoriteRepository favoriteRepository;

    /** One featured card; config is the slider that holds it. */
    public class ItemActions extends RecyclerView.ViewHolder {
        public final ConfigContainer2 config = ConfigContainer2.this;
        public final MediaItemBinding binding;

        public ItemActions(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ItemActions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemActions(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemActions holder, int position) {
        Featured featured = items.get(position);
        holder.binding.titleText.setText(featured.getTitle());
        AppUtils.loadImage(context, holder.binding.posterImage, featured.getPosterPath());
    }
}
