/*
 * Reacts to a new Media value by choosing how to play its trailer from the stored source
 * preference. It then fills the preview screen with the poster, title, genres and tagline, and
 * sets up ads, the toolbar and the media type. The mode only changes which title is used: mode 0
 * uses the original title, while mode 1 and any other value use the regular title.
 */
package app.trailer;

import androidx.lifecycle.Observer;

import helpers.ActivityHelper;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.trailer.TrailerPreviewActivity;

public final class TrailerMediaObserver implements Observer {
    /**
     * 0 selects original titles; every other value takes the regular title, since case 1 and
     * default run the same steps.
     */
    public final int mode;
    public final TrailerPreviewActivity activity;
    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                // The observed value must be a Media; any other type fails the cast before
                // anything is shown.
                Media media = (Media) value;
                // getSource must not be null, or equals throws. With source "All", the YouTube key
                // and the direct URL are both handed to playYoutubeTrailer without any emptiness
                // check, and the regular title is used even in mode 0.
                if (activity.preferences.getPreferences().getSource().equals("All")) {
                    activity.playYoutubeTrailer(media.getYoutubeTrailer(), media.getTitle(), media.getLanguage(), media.getTrailerUrl());
                } else if (activity.preferences.getPreferences().getSource().equals("Youtube") && media.getYoutubeTrailer() != null && !media.getYoutubeTrailer().isEmpty()) {
                    activity.playTrailer(media.getYoutubeTrailer(), media.getOriginalTitle(), media.getLanguage(), true);
                } else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    activity.playTrailer(media.getTrailerUrl(), media.getOriginalTitle(), media.getLanguage(), false);
                } else {
                    // With no playable trailer a message is shown, but the screen below is still
                    // filled in.
                    ActivityHelper.showNoTrailerMessage(activity);
                }
                // These steps run after every branch, so the poster, text, ads and toolbar appear
                // even when no trailer plays.
                activity.loadPoster(media.getPosterPath());
                activity.setTitleText(media.getOriginalTitle());
                activity.setGenres(media.getGenres());
                activity.setTagline(media.getTagline());
                activity.setupAds();
                activity.setupToolbar();
                activity.setMediaType(media);
                break;
            }
            // Mode 1 matches mode 0 except that getTitle replaces getOriginalTitle in the trailer
            // call and the heading.
            case 1: {
                Media media = (Media) value;
                if (activity.preferences.getPreferences().getSource().equals("All")) {
                    activity.playYoutubeTrailer(media.getYoutubeTrailer(), media.getTitle(), media.getLanguage(), media.getTrailerUrl());
                } else if (activity.preferences.getPreferences().getSource().equals("Youtube") && media.getYoutubeTrailer() != null && !media.getYoutubeTrailer().isEmpty()) {
                    activity.playTrailer(media.getYoutubeTrailer(), media.getTitle(), media.getLanguage(), true);
                } else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    activity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getLanguage(), false);
                } else {
                    ActivityHelper.showNoTrailerMessage(activity);
                }
                activity.loadPoster(media.getPosterPath());
                activity.setTitleText(media.getTitle());
                activity.setGenres(media.getGenres());
                activity.setTagline(media.getTagline());
                activity.setupAds();
                activity.setupToolbar();
                activity.setMediaType(media);
                break;
            }
            // Any mode besides 0 and 1 repeats mode 1 exactly.
            default: {
                Media media = (Media) value;
                if (activity.preferences.getPreferences().getSource().equals("All")) {
                    activity.playYoutubeTrailer(media.getYoutubeTrailer(), media.getTitle(), media.getLanguage(), media.getTrailerUrl());
                } else if (activity.preferences.getPreferences().getSource().equals("Youtube") && media.getYoutubeTrailer() != null && !media.getYoutubeTrailer().isEmpty()) {
                    activity.playTrailer(media.getYoutubeTrailer(), media.getTitle(), media.getLanguage(), true);
                } else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    activity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getLanguage(), false);
                } else {
                    ActivityHelper.showNoTrailerMessage(activity);
                }
                activity.loadPoster(media.getPosterPath());
                activity.setTitleText(media.getTitle());
                activity.setGenres(media.getGenres());
                activity.setTagline(media.getTagline());
                activity.setupAds();
                activity.setupToolbar();
                activity.setMediaType(media);
                break;
            }
        }

    }

    public TrailerMediaObserver(TrailerPreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
