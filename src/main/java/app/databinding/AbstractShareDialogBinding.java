/*
 * Abstract share-dialog binding whose constructor takes the copy-link, download-from-link, share
 * and title texts but stores none, so it exposes no views of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the share dialog. ShareDialogBinding is its binding.
 */
public abstract class AbstractShareDialogBinding extends ViewDataBinding {


    public AbstractShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView copyLink
        , TextView downloadFromLink
        , TextView share
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
