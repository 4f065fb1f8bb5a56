/*
 * Abstract player-episode row binding that stores ten of its eleven constructor views. Two of
 * those views are kept under two names each, and the playButtonIcon image is taken but not kept.
 * The concrete binding supplies the views; callers read and set them through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of a player episode row (row_player_episodes): image, number, title, overview and the two layouts, and the resume bar with its time left, and the download and options buttons. EpisodeItemBindingImpl is its binding.
 */
public abstract class EpisodeItemBinding2 extends ViewDataBinding {

    @NonNull
    public final RelativeLayout episodeLayout;
    @NonNull
    public final ImageView episodeImage;
    @NonNull
    public final TextView episodeNumber;
    @NonNull
    public final TextView episodeOverview;
    @NonNull
    public final TextView episodeTitle;
    /**
     * episodesLayout is the view passed as mPlay.
     */
    @NonNull
    public final LinearLayout episodesLayout;
    /**
     * progress and resumeProgressBar hold the same bar, so a value set through one shows through
     * the other.
     */
    @NonNull
    public final ProgressBar progress;
    /**
     * timeText and timeRemainingText both hold the view passed as timeRemaning.
     */
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView timeRemainingText;
    @NonNull
    public final ImageButton downloadEpisode;
    @NonNull
    public final ImageButton miniPlay;

    public EpisodeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView playButtonIcon
        , RelativeLayout epLayout
        , ImageView epcover
        , TextView epnumber
        , TextView epoverview
        , TextView eptitle
        , LinearLayout mPlay
        , ProgressBar resumeProgressBar
        , TextView timeRemaning
        , ImageButton downloadEpisode
        , ImageButton miniPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.episodeLayout = epLayout;
        this.episodeImage = epcover;
        this.episodeNumber = epnumber;
        this.episodeOverview = epoverview;
        this.episodeTitle = eptitle;
        this.episodesLayout = mPlay;
        this.progress = resumeProgressBar;
        // Chained assignment: timeRemainingText is set first, then timeText gets the same view.
        this.timeText = this.timeRemainingText = timeRemaning;
        // The same bar that was already stored in progress.
        this.resumeProgressBar = resumeProgressBar;
        this.downloadEpisode = downloadEpisode;
        this.miniPlay = miniPlay;
    }
}
