/*
 * Abstract data-binding base that stores four views under new names. btShowUpcoming becomes
 * actionButton, container becomes contentLayout, and imageLeft and imageRight become leftImage and
 * rightImage.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelinesBaseBinding extends ViewDataBinding  {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;

    public GuidelinesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btShowUpcoming, ConstraintLayout container, LinearLayout duplicate, ImageView gableft
        , ProgressBar gdmoreLoading, ImageView imageLeft, ImageView imageRight, Guideline vHg01
        , Guideline vHg02, Guideline vHg03, Guideline vVg01, Guideline vVg02, Guideline vVg03) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = btShowUpcoming;
        this.contentLayout = container;
        this.leftImage = imageLeft;
        this.rightImage = imageRight;
    }

}
