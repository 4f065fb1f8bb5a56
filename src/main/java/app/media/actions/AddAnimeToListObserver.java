package app.media.actions;

/** Result of adding a featured anime to the user's list; see AddMovieToListObserver. */
public class AddAnimeToListObserver extends AddMovieToListObserver {
    public AddAnimeToListObserver(FeaturedAdapter.FeaturedViewHolder holder) {
        super(holder);
    }
}
