/*
 * Abstract base for the episode item binding, whose constructor takes the component, root view,
 * local field count and seven child views, and passes the first three to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpisodeItemBindingBase extends ViewDataBinding {
    public EpisodeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView PlayButtonIcon, RelativeLayout epLayout, ImageView epcover, TextView epoverview, LinearLayout mPlay, TextView movieGenre, TextView movieName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
