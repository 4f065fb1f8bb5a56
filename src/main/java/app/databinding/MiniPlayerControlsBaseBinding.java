/*
 * Abstract data-binding base whose constructor receives a layout's image buttons, texts, progress
 * bar and containers. It stores the LinearLayout passed as linearLayout, published as rootLayout.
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

public abstract class MiniPlayerControlsBaseBinding extends ViewDataBinding  {

    @NonNull
    public final LinearLayout rootLayout;

    public MiniPlayerControlsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow, ImageButton ib, ImageView image, LinearLayout linearLayout
        , ImageView nextTrackButton, TextView playerSubtitle, TextView quality, TextView textView2
        , TextView title, LinearLayout transparentPlayerControls
        , LinearLayout transparentPlayerControlsTop, ImageButton transparentPlayerPlayPause
        , ProgressBar transparentPlayerProgressBar, TextView transparentPlayerStatus, RelativeLayout transparentPlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout comes from the linearLayout argument, not from _root, which only
        // ViewDataBinding receives; code that needs the inflated root should use the binding's
        // root rather than this field.
        this.rootLayout = linearLayout;
    }

}
