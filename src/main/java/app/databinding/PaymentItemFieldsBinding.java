/*
 * Abstract base of a card row binding that takes seven views from its subclass. It exposes six of
 * them under descriptive names: the card, the cover image, the icon, two containers and the parent
 * ripple. The iconItem ripple argument is the one not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Binding type of a card row (row_item_category): the card, the image and icon, their two containers and the ripple. PaymentItemBinding is its binding.
 */
public abstract class PaymentItemFieldsBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final MaterialRippleLayout rippleLayout;

    public PaymentItemFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardviewPayment
        , MaterialRippleLayout iconItem
        , ImageView image
        , ImageView imageIcon
        , LinearLayout itemC
        , LinearLayout itemIcon
        , MaterialRippleLayout lytParent) {
        super(_bindingComponent, _root, _localFieldCount);
        // Names change on the way in: image becomes coverImage, imageIcon becomes playIcon, itemC
        // becomes leftContainer and itemIcon, a LinearLayout, becomes rightContainer. rippleLayout
        // is lytParent, not the similarly typed iconItem.
        this.cardLayout = cardviewPayment;
        this.coverImage = image;
        this.playIcon = imageIcon;
        this.leftContainer = itemC;
        this.rightContainer = itemIcon;
        this.rippleLayout = lytParent;
    }
}
