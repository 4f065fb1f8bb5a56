/*
 * RecyclerView adapter listing the download sources of one Media item, one row per EpisodeItem
 * showing its server name. A tap goes to DownloadClickListener, which opens the link in another
 * app, resolves it with LinkResolver, or calls startDownload; the quality callbacks reach back
 * into the holder through outer(). context must be a FragmentActivity and media must be set before
 * any download starts, and startDownload writes genreName, addDialog and download on the adapter.
 */
package app.ui.download;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.w_2;
import com.applovin.exoplayer2.event.x_2;
import com.torbetix.R;
import com.torbetix.data.local.entity.Download;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.torbetix.ui.downloadmanager.ui.adddownload.AddInitParams;

import app.ads2.AppDownloadClickListener;
import app.ads2.DialogHelper;
import app.ads2.ObservableHelper;
import app.ads2.PreferenceUtil;
import app.databinding.DownloadListBinding;
import app.downloads.DownloadSettings;
import app.episodes.EpisodeItem;
import app.preferences2.AppPreferences;
import app.preferences2.PreferencesStore;
import repository.MediaRepository;
import resolver.LinkResolver;
import settings.SettingsProvider;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the add-download dialog found or created by the latest startDownload call.
     */
    public AddDownloadDialog addDialog;
    public Context context;
    public Download download;
    /**
     * Set by DownloadClickListener to the resolver created for the current tap, replacing any
     * earlier one.
     */
    public LinkResolver downloader;
    public MediaRepository loader;
    public Media media;
    /**
     * Written by the genre loop in startDownload and kept between calls.
     */
    public String genreName;
    public List<EpisodeItem> items;
    public final ld.a_2 executor = new ld.a_2(0);
    public SettingsProvider session;

    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final DownloadListBinding binding;

        /**
         * Returns the enclosing adapter so static helpers and listener classes can reach its
         * context, media and session.
         */
        public DownloadAdapter outer() {
            return DownloadAdapter.this;
        }

        public DownloadViewHolder(DownloadListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static so the quality callbacks can call it with a holder; url is the already resolved
         * link, not the item's raw link.
         */
        public static void showDownloadOptions(DownloadViewHolder viewHolder, EpisodeItem episodeItem, String url) {
            Dialog dialog = new Dialog(viewHolder.outer().context);
            WindowManager.LayoutParams layoutParams = x_2.a(0, w_2.a(dialog, 1, R.layout.dialog_download_options, false));
            d0_2.a(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and is
            // anchored to the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            // The withAdm and with1DM rows go to DownloadOptionListener actions 0 and 1, which
            // hand url to AppUtils and close the dialog; withApp goes to AppDownloadClickListener,
            // which also gets the episode.
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.withAdm);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.withApp);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.with1DM);
            linearLayout.setOnClickListener(new DownloadOptionListener(viewHolder, url, dialog, 0));
            linearLayout3.setOnClickListener(new DownloadOptionListener(viewHolder, url, dialog, 1));
            linearLayout2.setOnClickListener(new AppDownloadClickListener(viewHolder, episodeItem, url, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            DialogHelper.showWithCloseButton(dialog, 25, dialog.findViewById(R.id.bt_close), layoutParams);
        }

        /**
         * Opens the add-download dialog for link str and builds a Download record for the whole
         * media item; context must be a FragmentActivity, or the cast below throws
         * ClassCastException.
         */
        public final void startDownload(EpisodeItem episodeItem, String str) {
            // The loop leaves genreName at the last genre: for genres Action then Drama it ends as
            // Drama, and with no genres it keeps whatever an earlier call set.
            java.util.Iterator<Genre> it = DownloadAdapter.this.media.getGenres().iterator();
            while (it.hasNext()) {
                genreName = it.next().getName();
            }
            Context context = DownloadAdapter.this.context;
            FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            // Looking up the tag first means a second tap while the dialog is still attached
            // reuses it instead of stacking another; the Download record below is rebuilt either
            // way.
            addDialog = (AddDownloadDialog) supportFragmentManager.findFragmentByTag("add_download_dialog");
            if (addDialog == null) {
                AddInitParams parcelableExtra = null;
                // Starts from any AddInitParams the hosting activity received under init_params;
                // each field below is filled only while still null, so values from the intent win
                // over episode, media and preference defaults.
                Intent intent = ((FragmentActivity) context).getIntent();
                if (intent != null)
                    parcelableExtra = intent.getParcelableExtra("init_params");

                if (parcelableExtra == null)
                    parcelableExtra = new AddInitParams();

                PreferencesStore store = DownloadSettings.getPreferences(context);
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

                if (parcelableExtra.url == null) {
                    parcelableExtra.url = str;
                }

                // User agent and referer are copied only when the episode gives a non-empty value;
                // otherwise they stay null.
                if (episodeItem.getUserAgent() != null && !episodeItem.getUserAgent().isEmpty() && parcelableExtra.userAgent == null) {
                    parcelableExtra.userAgent = episodeItem.getUserAgent();
                }

                if (episodeItem.getReferer() != null && !episodeItem.getReferer().isEmpty() && parcelableExtra.referer == null) {
                    parcelableExtra.referer = episodeItem.getReferer();
                }

                if (parcelableExtra.type == null) {
                    parcelableExtra.type = "0";
                }

                if (parcelableExtra.mediaId == null) {
                    parcelableExtra.mediaId = media.getId();
                }

                // Keeps only ASCII letters, digits, underscore and hyphen: the title "The Last Day
                // (2)" becomes "TheLastDay2", and a title made only of symbols becomes an empty
                // name.
                if (parcelableExtra.fileName == null) {
                    parcelableExtra.fileName = media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
                }

                if (parcelableExtra.mediaName == null) {
                    parcelableExtra.mediaName = media.getTitle();
                }

                if (parcelableExtra.posterPath == null) {
                    parcelableExtra.posterPath = media.getPosterPath();
                }

                // The save folder comes from the download preferences store, which must be an
                // AppPreferences for this cast to succeed.
                if (parcelableExtra.dirPath == null) {
                    parcelableExtra.dirPath = Uri.parse(((AppPreferences) store).getSaveDownloadsPath());
                }
                // Defaults when the user has saved no value: retry on, replace file off, unmetered
                // only off, and one piece.
                if (parcelableExtra.retry == null) {
                    parcelableExtra.retry = PreferenceUtil.getBooleanPreference(context, R.string.add_download_retry_flag, defaultSharedPreferences, true);
                }
                if (parcelableExtra.replaceFile == null) {
                    parcelableExtra.replaceFile = PreferenceUtil.getBooleanPreference(context, R.string.add_download_replace_file_flag, defaultSharedPreferences, false);
                }
                if (parcelableExtra.unmeteredConnectionsOnly == null) {
                    parcelableExtra.unmeteredConnectionsOnly = PreferenceUtil.getBooleanPreference(context, R.string.add_download_unmetered_only_flag, defaultSharedPreferences, false);
                }
                if (parcelableExtra.numPieces == null) {
                    parcelableExtra.numPieces = defaultSharedPreferences.getInt(context.getString(R.string.add_download_num_pieces), 1);
                }

                // The new dialog is registered under the same tag, so the lookup above finds it on
                // the next call.
                DownloadAdapter.this.addDialog = AddDownloadDialog.newInstance(parcelableExtra);
                DownloadAdapter.this.addDialog.show(supportFragmentManager, "add_download_dialog");
            }
            // The media id fills both id arguments, and the quality comes from the episode, not
            // from the dialog.
            download = new Download(media.getId(), media.getId(), media.getPosterPath(), media.getTitle(), "");
            download.typeDownload = "0";
            download.setBackdropPath(media.getBackdropPath());
            download.setOverview(media.getOverview());
            download.setReleaseDate(media.getReleaseDate());
            download.externalId = media.getExternalId();
            download.setQuality(episodeItem.getQuality());
            download.mediaGenre = genreName;
            download.setVoteAverage(media.getVoteAverage());
            download.setPremium(media.getPremium());
            ObservableHelper.subscribe(new rd.a_2(new androidx.constraintlayout.core.state.a_2(this)), be.a_2.b, executor);
        }
    }

    @Override
    public int getItemCount() {
        // Null items counts as zero rows, so onBindViewHolder runs only after items is set.
        List<EpisodeItem> list = items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        EpisodeItem episodeItem = items.get(position);
        viewHolder.binding.movieTitle.setText(episodeItem.getServer());
        // Every row gets action 0, the routing step that decides how this episode's link is
        // downloaded.
        viewHolder.binding.downloadList.setOnClickListener(new DownloadClickListener(viewHolder, episodeItem, 0));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DownloadListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_download, parent, false);
        return new DownloadViewHolder(binding);
    }
}
