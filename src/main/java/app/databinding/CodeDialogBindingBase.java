/*
 * Abstract base for the code dialog binding, whose constructor forwards the component, root view
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.torbetix.ui.player.views.CloseStateImageButton;

public abstract class CodeDialogBindingBase extends ViewDataBinding {
    public CodeDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CloseStateImageButton btClose, MaterialRippleLayout btGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
