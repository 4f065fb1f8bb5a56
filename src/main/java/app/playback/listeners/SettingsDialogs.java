/*
 * Adapter for the watch history list. Items are set from outside, and each bound row shows a title
 * and a poster and gets a click handler. The constructor copies the repositories, providers,
 * session store and context into one AdsController. Every row's callback points at that
 * controller, so all rows play through the same settings, services and disposables. Until items is
 * set the list counts as empty.
 */
package app.playback.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;

import com.torbetix.data.local.entity.History;
import com.torbetix.util.AppUtils;

import java.util.List;

import app.databinding.MediaItemBinding;
import config.ConfigProvider;
import repository.AnimeRepository;
import repository.MediaRepository;
import settings.SettingsProvider;
import tokens.SessionStore;

/**
 * The home screen's continue-watching row: the watch history (LiveDataObserver2 case 5 sets items),
 * one card each with its poster and title (series name before the episode's title); a tap plays the
 * entry through HistoryItemClickListener, with the settings, user and services of {@link #controller}.
 */
public class SettingsDialogs extends RecyclerView.Adapter<SettingsDialogs.SettingsDialogListener> {
    public final MediaRepository repository;
    public final ConfigProvider configProvider;
    public final SettingsProvider settingsProvider;
    public final SessionStore sessionStore;
    public final Context context;
    public final AnimeRepository animeRepository;
    /**
     * Assigned from outside; as with any RecyclerView adapter, rows change only after the adapter
     * is notified.
     */
    public List<History> items;
    /** The list as its rows' click handlers see it. */
    public final AdsController controller = new AdsController();

    public SettingsDialogs(MediaRepository repository, ConfigProvider configProvider, SettingsProvider settingsProvider,
                           SessionStore sessionStore, Context context, AnimeRepository animeRepository) {
        this.repository = repository;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.sessionStore = sessionStore;
        this.context = context;
        this.animeRepository = animeRepository;
        // Filled before any row exists, because each row's callback reads this controller.
        controller.context = context;
        // The cast throws ClassCastException unless the given context is an Activity.
        controller.activity = (Activity) context;
        controller.settings = settingsProvider;
        // The provider is stored twice: as the object itself and as a method reference that reads
        // the current settings on every call.
        controller.settingsProvider = settingsProvider::getSettings;
        controller.userProvider = configProvider::getUser;
        controller.state = configProvider;
        controller.repository = repository;
        controller.apiService = animeRepository.apiService;
        controller.animeService = animeRepository.animeService;
        controller.disposables = new ld.a_2(0);
    }

    /**
     * Row holder. Each row has its own callback, but every callback shares the adapter's single
     * controller.
     */
    public class SettingsDialogListener extends RecyclerView.ViewHolder {
        public static final int flag = 0;
        public static final int initMarker = 0, settingsCode = 0;
        public final SettingsDialogs outer = SettingsDialogs.this;
        public final MediaItemBinding binding;
        public final AdsController.AdsCallback callback = new AdsController.AdsCallback();

        public SettingsDialogListener(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set in the constructor, so the callback is ready before the first bind hands it to a
            // click listener.
            callback.controller = controller;
        }

        /** A row's cast menu receiver (n_2 code 10): reaches the row, and its adapter, through parent. */
        public class OptionHolder {
            public final SettingsDialogListener parent = SettingsDialogListener.this;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before the history
        // arrives.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public SettingsDialogListener onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingsDialogListener(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsDialogListener holder, int position) {
        History history = items.get(position);
        // Only the types "1" and "anime" count as episodes; a null type counts as a non-episode.
        // For example, series "Show" and episode "Pilot" give "Show : Pilot", while any other type
        // uses getTitle().
        boolean episode = "1".equals(history.typeHistory) || "anime".equals(history.typeHistory);
        holder.binding.titleText.setText(episode ? history.serieName + " : " + history.episodeName : history.getTitle());
        AppUtils.loadImage(context, holder.binding.posterImage, history.getPosterPath());
        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // plays the entry it now shows.
        holder.binding.rootLayout.setOnClickListener(new HistoryItemClickListener(holder.callback, history, 2));
    }
}
