/*
 * Abstract base of the get-code dialog binding. Its subclass hands over the close button, get-code
 * ripple and download message text, and this class passes just the component, root and field count
 * to ViewDataBinding, keeping none of those views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.balysv.materialripple.MaterialRippleLayout;
import com.torbetix.ui.player.views.CloseStateImageButton;

/**
 * Binding type of the get-code dialog. PlayerCodeBindingImpl is its binding.
 */
public abstract class PlayerCodeBinding extends ViewDataBinding {


    public PlayerCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CloseStateImageButton btClose
        , MaterialRippleLayout btGetcode
        , TextView downloadMessage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
