package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the splash layout (activity_splash): the logo on top and the splash image below.
 * SplashBinding2 passes the three images as logo_egy, logo_image_top and splash_image.
 */
public abstract class GuidelineImageFieldsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView bottomImage;

    public GuidelineImageFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoEgy, ImageView logoImageTop, ImageView splashImage, Guideline guidelineBottom
        , Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineSeekLeft
        , Guideline guidelineSeekRight, Guideline guidelineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = logoImageTop;
        this.bottomImage = splashImage;
    }
}
