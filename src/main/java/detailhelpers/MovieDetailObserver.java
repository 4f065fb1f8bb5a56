package detailhelpers;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.data.model.media.Resume;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.util.AppUtils;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

import app.ads2.ResumeHelper;
import app.credits.CreditsResponse;
import app.databinding.SeriesDetailsBaseBinding;
import app.moviedetails.ads.MovieDetailsActionListener;
import app.ui.download.CastAdapter;
import app.vallevo.RelatedAdapter;
import plans.PlansResponse;

/**
 * Observer of the movie details screen. kind 0 (and 6, the reload after a comment is deleted) takes the loaded movie (a Media) and binds it: poster, title,
 * release year, overview, rating, views, premium mark and the action buttons (MovieDetailsActionListener's kinds
 * 0 comments, 1 download, 2 report, 3 trailer, 4 watchlist, 5 share, 6 play) with, signed in, the server's list state
 * of the watchlist button, its genre, its cast (first tab: the movie's own, or with the cast source "IMDB" the credits
 * by its TMDB id, kind 4) and its related titles (second tab, kind 3), then shows the content. kinds 1 (local) and 2
 * (server) take the movie's Resume and show how far it was watched on this device.
 */
public final class MovieDetailObserver implements Observer<Object> {
    public final MovieDetailsActivity activity;
    public final int kind;

    public MovieDetailObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0 || kind == 6) {
            bindMovie((Media) value);
        } else if (kind == 3) {
            RelatedAdapter related = new RelatedAdapter();
            related.items = ((PlansResponse) value).getRelateds();
            showList(activity.binding.secondTabContent, related);
            activity.binding.facebookWrapLayout.setVisibility(related.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else if (kind == 4) {
            showCast(new CastAdapter(activity.appConfig, activity, false), ((CreditsResponse) value).getCast());
        } else {
            showResume((Resume) value);
        }
    }

    final void bindMovie(Media movie) {
        SeriesDetailsBaseBinding binding = activity.binding;
        activity.movie = movie;
        AppUtils.loadImage(activity, binding.gridPosterImage, movie.getPosterPath());
        binding.episode.setText(movie.getTitle());
        try {
            activity.showReleaseYear(movie.getReleaseDate());
        } catch (ParseException e) {
            sl.a_2.a.a("%s", Arrays.toString(e.getStackTrace()));
        }
        // As on the other details screens, the last genre is the one kept.
        for (Genre genre : movie.getGenres()) {
            activity.genreName = genre.getName();
        }
        binding.episodesTxt.setText(activity.genreName);
        binding.episodePremium.setText(movie.getOverview());
        binding.tvTotal.setText(String.valueOf(movie.getVoteAverage()));
        binding.ratingBar.setRating(movie.getVoteAverage() / 2);
        binding.tvVote.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.parseInt(movie.getViews())));
        binding.episodeTxt.setVisibility(movie.getPremium() == 1 ? View.VISIBLE : View.GONE);

        binding.infoLayout.setOnClickListener(new MovieDetailsActionListener(activity, movie, 0));
        binding.dayLayout.setOnClickListener(new MovieDetailsActionListener(activity, movie, 1));
        binding.fbLayout.setOnClickListener(new MovieDetailsActionListener(activity, movie, 2));
        binding.actionsLayout.setOnClickListener(new MovieDetailsActionListener(activity, movie, 3));
        binding.watchlistIcon.setOnClickListener(new MovieDetailsActionListener(activity, movie, 4));
        if (activity.appConfig.getSettings().getOnlineWatchlist() == 1 && activity.playerSettings.getToken().getAccessToken() != null) {
            // Signed in, the server's list tells the watchlist button whether to remove (isAdShown) or add.
            activity.viewModel.compositeDisposable.b(activity.userProfile.api.movieViewFavorite(movie.getId()).g(be.a_2.b)
                    .d(jd.b_2.a()).e(answer -> {
                        activity.isAdShown = answer.getStatus() == 1;
                        binding.watchlistIcon.setImageResource(activity.isAdShown ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                    }, error -> { }));
        }
        binding.horizontalRecyclerViewItem.setOnClickListener(new MovieDetailsActionListener(activity, movie, 5));
        binding.playButton.setOnClickListener(new MovieDetailsActionListener(activity, movie, 6));
        binding.backdropImage.setOnClickListener(v -> activity.onBackPressed());

        if (activity.appConfig.getSettings().getCastSource().equals("IMDB")) {
            if (movie.getTmdbId() != null) {
                activity.viewModel.loadCredits(Integer.parseInt(movie.getTmdbId()));
                activity.viewModel.creditsLiveData.observe(activity, new MovieDetailObserver(activity, 4));
            }
        } else {
            showCast(new CastAdapter(activity.appConfig, activity, true), movie.getCast());
        }
        activity.viewModel.loadRelated(Integer.parseInt(movie.getId()));
        activity.viewModel.relatedLiveData.observe(activity, new MovieDetailObserver(activity, 3));

        binding.loadingProgress.setVisibility(View.GONE);
        binding.detailsScroll.setVisibility(View.VISIBLE);
        binding.infoLayout.setVisibility(View.VISIBLE);
    }

    final void showCast(CastAdapter castAdapter, List<Cast> casts) {
        castAdapter.casts = casts;
        activity.castAdapter = castAdapter;
        showList(activity.binding.firstTabContent, castAdapter);
    }

    /** A horizontal list, as the other details screens show their cast and related titles. */
    final void showList(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setAdapter(adapter);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
    }

    /** A resume point shows only when it was saved on this device; otherwise the resume views are hidden. */
    final void showResume(Resume resume) {
        SeriesDetailsBaseBinding binding = activity.binding;
        binding.phbProgressServers.setVisibility(View.GONE);
        if (resume != null && resume.getResumePosition() != null && resume.getMovieDuration() != null
                && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
            binding.helpAboutAddLayout.setVisibility(View.VISIBLE);
            binding.phbProgressRelated.setProgress((int) (resume.getResumePosition() * 100.0 / resume.getMovieDuration()));
            binding.episodeRestricted.setText(AppUtils.formatTime(ResumeHelper.remaining(resume, resume.getMovieDuration()), true));
        } else {
            binding.helpAboutAddLayout.setVisibility(View.GONE);
        }
    }
}
