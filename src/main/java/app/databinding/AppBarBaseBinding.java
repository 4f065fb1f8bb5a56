/*
 * Abstract data-binding base for an app bar layout. A subclass constructor passes in the layout's
 * views, and this class keeps one of them: the ConstraintLayout given as appBarVCb, published as
 * rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBaseBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;

    public AppBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ConstraintLayout appBarVCb, ImageView appBarVCbProfile
        , LinearLayout appBarVCbRow1, RecyclerView appBarVCbRv2, NestedScrollView appBarVCbSv
        , Toolbar appBarVTACb) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout comes from the appBarVCb argument; _root goes only to the ViewDataBinding
        // constructor.
        this.rootLayout = appBarVCb;
    }

}
