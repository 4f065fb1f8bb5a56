package app.ads2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.media.Resume;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.casts.CastDetailsActivity;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;
import com.torbetix.util.AppUtils;

import java.util.List;

import app.ads.EpisodesAdapter;
import app.cast.FilmographyAdapter;
import app.download.repository.DownloadRepository;
import app.genres.GenreClickListener2;
import app.moviedetails.ads.StreamingDetailsCallback;
import app.networks.NetworkAdapter;
import app.streaming.listeners.GenreSpinnerListener;
import app.ui.browse.AnimesAdapter;
import app.ui.browse.FavouriteMoviesFragment;
import app.vallevo.CommentObserver;
import media.MediaItem2;
import plans.PlansResponse;

/**
 * One LiveData observer for several screens. Each constructor fixes a kind (its declaration order)
 * and two receivers; onChanged casts the receivers and the emitted value to what its case expects.
 */
public final class MultiCaseObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object payload;

    /** Kind 0: the series screen's comments, refreshed after a comment is sent. */
    public MultiCaseObserver(CommentObserver target, RecyclerView list) {
        this(0, target, list);
    }

    /** Kind 1: the local favourites list shown by the favourites screen. */
    public MultiCaseObserver(FavouriteMoviesFragment target, AnimesAdapter adapter) {
        this(1, target, adapter);
    }

    /** Kind 2: the anime screen's comments, refreshed after a comment is sent. */
    public MultiCaseObserver(CommentPostObserver target, RecyclerView list) {
        this(2, target, list);
    }

    /** Kind 3: the anime's local record, which sets the favourite icon. */
    public MultiCaseObserver(AnimeDetailsActivity target, Media item) {
        this(3, target, item);
    }

    /** Kind 4: the cast member's filmography pages. */
    public MultiCaseObserver(CastDetailsActivity target, FilmographyAdapter adapter) {
        this(4, target, adapter);
    }

    /** Kind 5: the pages of the genre picked in the streaming screen's spinner. */
    public MultiCaseObserver(GenreSpinnerListener target, String genreName) {
        this(5, target, genreName);
    }

    /** Kind 6: the movie screen's comments, refreshed after a comment is sent. */
    public MultiCaseObserver(StreamingDetailsCallback target, RecyclerView list) {
        this(6, target, list);
    }

    /** Kind 7: the pages of a network's titles, shown in the network dialog's list. */
    public MultiCaseObserver(NetworkAdapter.NetworkViewHolder target, RecyclerView list) {
        this(7, target, list);
    }

    /** Kind 8: the pages of the genre picked in the genres grid's dialog. */
    public MultiCaseObserver(GenreClickListener2 target, String genreName) {
        this(8, target, genreName);
    }

    /** Kind 9: download records, passed on once the database has been created. */
    public MultiCaseObserver(DownloadRepository target, AppDatabase database) {
        this(9, target, database);
    }

    /** Kind 10: an episode's local resume point, shown on its row in the player. */
    public MultiCaseObserver(EpisodesAdapter.EpisodeViewHolder target, MediaItem2 episode) {
        this(10, target, episode);
    }

    /** Kind 11: the series' local record, which sets the watchlist icon. */
    public MultiCaseObserver(com.torbetix.ui.vallevo.ValleVoActivity target, Media item) {
        this(11, target, item);
    }

    private MultiCaseObserver(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                com.torbetix.ui.vallevo.ValleVoActivity activity = ((CommentObserver) target).activity;
                activity.mediaCache.updateItems(((PlansResponse) value).getComments(), activity,
                        activity.prefsHelper, activity.repository);
                ((RecyclerView) payload).setAdapter(activity.mediaCache);
                return;
            }
            case 1: {
                FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) target;
                AnimesAdapter adapter = (AnimesAdapter) payload;
                adapter.items = (List) value;
                adapter.context = fragment.requireActivity();
                adapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(adapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                return;
            }
            case 2: {
                AnimeDetailsActivity activity = ((CommentPostObserver) target).activity;
                activity.adapter.updateItems(((PlansResponse) value).getComments(), activity,
                        activity.userSession, activity.userState);
                ((RecyclerView) payload).setAdapter(activity.adapter);
                return;
            }
            case 3: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                activity.binding.favoriteImage.setImageResource(
                        value != null ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                return;
            }
            case 4:
                ((FilmographyAdapter) payload).submitList((PagedList) value);
                return;
            case 5: {
                app.streaming.listeners.StreamingFragment fragment = ((GenreSpinnerListener) target).fragment;
                showPages(fragment.binding.recyclerView, fragment.adapter, (PagedList) value);
                fragment.binding.selectedGenreText.setText((String) payload);
                return;
            }
            case 6: {
                com.torbetix.ui.moviedetails.MovieDetailsActivity activity = ((StreamingDetailsCallback) target).activity;
                activity.ratingHelper.updateItems(((PlansResponse) value).getComments(), activity,
                        activity.userSession, activity.detailRepository);
                ((RecyclerView) payload).setAdapter(activity.ratingHelper);
                return;
            }
            case 7: {
                NetworkAdapter outer = (NetworkAdapter) ((NetworkAdapter.NetworkViewHolder) target).getBindingAdapter();
                RecyclerView list = (RecyclerView) payload;
                list.setLayoutManager(new GridLayoutManager(outer.context, outer.spanCount));
                outer.listener.submitList((PagedList) value);
                list.setAdapter(outer.listener);
                return;
            }
            case 8: {
                app.genres.GenresGridFragment fragment = ((GenreClickListener2) target).owner;
                showPages(fragment.binding.recyclerView, fragment.adapter, (PagedList) value);
                fragment.binding.selectedGenreTitle.setText((String) payload);
                return;
            }
            case 9: {
                if (((AppDatabase) payload).databaseCreated.getValue() != null) {
                    ((MediatorLiveData) ((DownloadRepository) target).downloads).postValue(value);
                }
                return;
            }
            case 11:
                ((com.torbetix.ui.vallevo.ValleVoActivity) target).binding.favoriteIcon.setImageResource(
                        value != null ? R.drawable.ic_heart_list_add : R.drawable.ic_heart);
                return;
            default: {
                View row = ((EpisodesAdapter.EpisodeViewHolder) target).itemView;
                ProgressBar progress = row.findViewById(R.id.resume_progress_bar);
                TextView timeLeft = row.findViewById(R.id.timeRemaning);
                Resume resume = (Resume) value;
                if (resume == null || resume.getPosition() == null || resume.getDuration() == null
                        || resume.getDuration() == 0) {
                    progress.setProgress(0);
                    progress.setVisibility(View.GONE);
                    timeLeft.setVisibility(View.GONE);
                    return;
                }
                progress.setVisibility(View.VISIBLE);
                progress.setProgress((int) (resume.getPosition() * 100d / resume.getDuration()));
                timeLeft.setVisibility(View.VISIBLE);
                timeLeft.setText(AppUtils.formatTime(ResumeHelper.remaining(resume, resume.getDuration()), true));
            }
        }
    }

    /** Lays the pages out three to a row and shows them, or nothing new for a null page list. */
    private static void showPages(RecyclerView list, androidx.paging.PagedListAdapter adapter, PagedList pages) {
        if (pages == null) {
            return;
        }
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
        adapter.submitList(pages);
        list.setAdapter(adapter);
    }
}
