/*
 * One LiveData observer with two modes chosen by kind. Kind 1 casts the value to PlansResponse and
 * fills the horizontal related list; any other kind casts it to Media and fills the screen. The
 * Media path ends by asking for related streams and registering a kind-1 observer. Both paths
 * write straight into the activity's binding and fields.
 */
package listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Stream;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.util.AppUtils;

import app.streaming.listeners.MediaActionListener;
import app.streaming.listeners.ShareClickListener;
import app.streaming.listeners.StreamListAdapter;
import plans.PlansResponse;

/**
 * Draws the live stream that StreamingetailsActivity loaded (kind 0, the kind the screen observes with): the
 * title, overview, poster, genre, views and premium mark, the favourite state, and the buttons (report, favourite,
 * play, share); then it takes the progress bar away, shows the content and loads the related streams, which kind 1
 * lists.
 */
public final class StreamDetailsObserver implements Observer<Object> {
    public final StreamingetailsActivity activity;
    public final int kind;

    public StreamDetailsObserver(StreamingetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        StreamingetailsActivity screen = activity;
        // The empty-state label shows when the new adapter reports zero items, for example when
        // getRelateds returns an empty list.
        if (kind == 1) {
            StreamListAdapter related = new StreamListAdapter();
            related.items = ((PlansResponse) value).getRelateds();
            related.context = screen;
            screen.binding.likeRecyclerView.setAdapter(related);
            screen.binding.likeRecyclerView.setLayoutManager(new LinearLayoutManager(screen, RecyclerView.HORIZONTAL, false));
            screen.binding.relatedNotFound.setVisibility(related.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            return;
        }
        // The value must be a Media here; any other type throws ClassCastException before anything
        // is drawn.
        Media media = (Media) value;
        screen.currentMedia = media;
        screen.streamTitle = media.getTitle();
        screen.streamUrl = media.getLink();
        screen.streamInfo = new Stream(media.getId(), media.getId(), media.getPosterPath(), media.getTitle(), media.getYear(), media.getLink());

        screen.binding.titleText.setText(media.getTitle());
        screen.binding.overviewLabel.setText(media.getOverview());
        AppUtils.loadImage(screen, screen.binding.moviePoster, media.getPosterPath());
        // As on the other details screens, the last genre is the one shown.
        for (Genre genre : media.getGenres()) {
            screen.binding.genresText.setText(genre.getName());
            screen.castSubtitle = genre.getName();
        }
        // Views and id arrive as strings and go through Integer.parseInt, so a missing or
        // non-numeric value throws NumberFormatException and the rest of the drawing does not run.
        screen.binding.viewsText.setText(screen.getString(R.string.views) + AppUtils.formatCount(Integer.parseInt(media.getViews())));
        screen.binding.premiumText.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);

        // The local DAO check sets the icon at once; the server answer below may overwrite it
        // later.
        screen.binding.favoriteButton.setImageResource(screen.adHelper.streamDao.exists(Integer.parseInt(media.getId()))
                ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        // The server check needs both the setting equal to 1 and a non-null access token;
        // otherwise only the local state counts. The subscription goes into the view model's
        // disposables, so clearing that container ends it.
        if (screen.settings.getSettings().getOnlineFavorites() == 1 && screen.streamHelper.getToken().getAccessToken() != null) {
            // Signed in, the server's list tells the favourite button whether to remove (useDefaultPlayer) or add.
            screen.detailViewModel.disposables.b(screen.adLoader.apiService.streamingIsFavorite(media.getId()).g(be.a_2.b)
                    .d(jd.b_2.a()).e(answer -> {
                        // Only status 1 counts as a favourite; any other status sets
                        // useDefaultPlayer to false. A failed request reaches the empty error
                        // handler, so the DAO-based icon stays.
                        screen.useDefaultPlayer = answer.getStatus() == 1;
                        screen.binding.favoriteButton.setImageResource(screen.useDefaultPlayer ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                    }, error -> { }));
        }
        // The listeners are replaced on every emission and each captures this Media, so clicks act
        // on the item drawn last.
        screen.binding.reportIcon.setOnClickListener(new MediaActionListener(screen, media, 0));
        screen.binding.favoriteButton.setOnClickListener(new MediaActionListener(screen, media, 1));
        screen.binding.playButtonIcon.setOnClickListener(new MediaActionListener(screen, media, 2));
        screen.binding.shareButton.setOnClickListener(new ShareClickListener(screen, media.getTitle(), media.getId(), 1));
        screen.binding.backButton.setOnClickListener(v -> screen.onBackPressed());

        // The spinner is swapped for the content only after all the fields and listeners are set,
        // so the play button becomes visible only once its listener is in place.
        screen.detailsLoaded = true;
        screen.binding.resumeProgressBar.setVisibility(View.GONE);
        screen.binding.scrollView.setVisibility(View.VISIBLE);
        screen.binding.playButtonIcon.setVisibility(View.VISIBLE);
        screen.detailViewModel.loadRelated(Integer.parseInt(media.getId()));
        // The kind-1 observer is bound to the activity's lifecycle, so LiveData stops delivering
        // to it when the activity is destroyed.
        screen.detailViewModel.favoritesLiveData.observe(screen, new StreamDetailsObserver(screen, 1));
    }
}
