/*
 * Abstract binding for an episode card with resume state. Its constructor takes ten views, among
 * them the watched icon, mini-play button, resume bar and time-left text. It stores only the
 * constraint root, so rootLayout is the only view this type exposes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of an episode card with resume state. EpisodeItemBinding6 is its binding.
 */
public abstract class EpisodeItemBindingBase2 extends ViewDataBinding {

    /**
     * The card's root, as passed in by the concrete binding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public EpisodeItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout cardView
        , ImageButton downloadEpisode
        , ConstraintLayout rootLayout
        , ImageView epcover
        , ImageView episodeWatchedIcon
        , TextView epoverview
        , TextView eptitle
        , ImageButton miniPlay
        , ProgressBar resumeProgressBar
        , TextView timeRemaning) {
        // The superclass gets the component, the root and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
