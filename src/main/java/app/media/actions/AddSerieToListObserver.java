package app.media.actions;

/** Result of adding a featured series to the user's list; see AddMovieToListObserver. */
public class AddSerieToListObserver extends AddMovieToListObserver {
    public AddSerieToListObserver(FeaturedAdapter.FeaturedViewHolder holder) {
        super(holder);
    }
}
