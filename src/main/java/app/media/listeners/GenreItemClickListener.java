package app.media.listeners;

import com.torbetix.data.local.entity.Media;

import helpers.ActivityHelper;
import io.reactivex.rxjava3.annotations.NonNull;

/**
 * Kind 0 of MediaOpenClickListener for a movie: opens the movie's details screen with the full
 * details that were loaded. The other types' observers extend it with their own screen.
 */
public class GenreItemClickListener implements kd.j_2<Media> {
    public final SearchAdapter.MediaListViewHolder holder;
    final String screen;

    public GenreItemClickListener(SearchAdapter.MediaListViewHolder holder) {
        this(holder, "com.torbetix.ui.moviedetails.MovieDetailsActivity");
    }

    GenreItemClickListener(SearchAdapter.MediaListViewHolder holder, String screen) {
        this.holder = holder;
        this.screen = screen;
    }

    @Override
    public void a(ld.b_2 d) {
    }

    @Override
    public void onNext(@NonNull Media media) {
        holder.dialogState.openScreen(screen, media);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        ActivityHelper.showError(holder.dialogState.context);
    }

    @Override
    public void onComplete() {
    }
}
