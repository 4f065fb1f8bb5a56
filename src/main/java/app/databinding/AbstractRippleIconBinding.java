package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Binding type of an icon in a ripple. RippleIconBinding is its binding.
 */
public abstract class AbstractRippleIconBinding extends ViewDataBinding {


    public AbstractRippleIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialRippleLayout icon
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
