package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of an episode row: poster, name, description, the row and the play overlay. EpisodeDetailBinding is its binding.
 */
public abstract class EpisodeDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final ImageView mediaPoster;
    @NonNull
    public final TextView mediaDescription;
    @NonNull
    public final TextView mediaName;
    @NonNull
    public final LinearLayout playerOverlay;

    public EpisodeDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout epLayout
        , ImageView epcover
        , TextView epoverview
        , TextView eptitle
        , LinearLayout mPlay
        , TextView viewIslive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = epLayout;
        this.mediaPoster = epcover;
        this.mediaDescription = epoverview;
        this.mediaName = eptitle;
        this.playerOverlay = mPlay;
    }
}
