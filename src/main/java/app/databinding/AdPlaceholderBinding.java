/*
 * Binding base for an ad placeholder layout; of the views its constructor receives, it stores
 * adFrame, a FrameLayout, as a final field that code holding the binding can reach.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdPlaceholderBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adFrame;

    public AdPlaceholderBinding(Object bindingComponent, View root, int localFieldCount, Button button, ImageView appIcon, TextView appName, TextView appTitle, TextView appSubtitle, FrameLayout adFrame) {
        super(bindingComponent, root, localFieldCount);
        this.adFrame = adFrame;
    }
}
