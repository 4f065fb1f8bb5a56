/*
 * Abstract episode-row binding that stores five of its six constructor views under new names. The
 * viewIslive text is taken but not kept. It can also inflate item_episode_detail through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torbetix.R;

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
        // The constructor renames the views: epLayout becomes itemLayout, epcover mediaPoster,
        // epoverview mediaDescription, eptitle mediaName and mPlay playerOverlay.
        this.itemLayout = epLayout;
        this.mediaPoster = epcover;
        this.mediaDescription = epoverview;
        this.mediaName = eptitle;
        this.playerOverlay = mPlay;
    }

    /**
     * Inflates item_episode_detail. DataBindingUtil returns the binding class made for that
     * layout, typed here as this base class.
     */
    @NonNull
    public static EpisodeDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_episode_detail, root, attachToRoot);
    }
}
