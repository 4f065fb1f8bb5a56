package app.playback.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.List;

import app.databinding.MediaItemBinding;
import config.ConfigProvider;
import repository.AnimeRepository;
import repository.MediaRepository;
import settings.SettingsProvider;
import tokens.SessionStore;

/**
 * The home screen's trending row: the titles of the local list (LiveDataObserver2 case 5 sets
 * items), one card each with its poster and title (name for series and anime).
 */
public class SettingsDialogs extends RecyclerView.Adapter<SettingsDialogs.SettingsDialogListener> {
    public final MediaRepository repository;
    public final ConfigProvider configProvider;
    public final SettingsProvider settingsProvider;
    public final SessionStore sessionStore;
    public final Context context;
    public final AnimeRepository animeRepository;
    public List<Media> items;

    public SettingsDialogs(MediaRepository repository, ConfigProvider configProvider, SettingsProvider settingsProvider,
                           SessionStore sessionStore, Context context, AnimeRepository animeRepository) {
        this.repository = repository;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.sessionStore = sessionStore;
        this.context = context;
        this.animeRepository = animeRepository;
    }

    public class SettingsDialogListener extends RecyclerView.ViewHolder {
        public static final int flag = 0;
        public static final int initMarker = 0, settingsCode = 0;
        public final SettingsDialogs outer = SettingsDialogs.this;
        public final MediaItemBinding binding;

        public SettingsDialogListener(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** A row's cast menu receiver (n_2 code 10): reaches the row, and its adapter, through parent. */
        public class OptionHolder {
            public final SettingsDialogListener parent = SettingsDialogListener.this;
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public SettingsDialogListener onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingsDialogListener(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsDialogListener holder, int position) {
        Media media = items.get(position);
        holder.binding.titleText.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        AppUtils.loadImage(context, holder.binding.posterImage, media.getPosterPath());
    }
}
