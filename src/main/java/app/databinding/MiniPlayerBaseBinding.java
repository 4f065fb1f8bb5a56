/*
 * Abstract base of the mini player binding. The subclass passes the controls, upcoming controls,
 * drag handle, network image, play and stop buttons and two text views. After ViewDataBinding is
 * set up, the constructor keeps only the root RelativeLayout as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.android.volley.toolbox.NetworkImageView;

/**
 * Binding type of the mini player. MiniPlayerBinding is its binding.
 */
public abstract class MiniPlayerBaseBinding extends ViewDataBinding {

    /**
     * Taken from the last constructor argument, not from the controls layout that comes first,
     * although both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public MiniPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout controls
        , LinearLayout controlsUpcoming
        , ImageView dragHandle
        , NetworkImageView imageView1
        , ImageView playPause
        , ImageButton playUpcoming
        , ImageButton stopUpcoming
        , TextView textView1
        , TextView textView2
        , RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
