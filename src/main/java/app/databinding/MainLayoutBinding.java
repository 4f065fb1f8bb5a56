/*
 * Abstract base of a tabbed screen binding with app bar, logo, tab layout, toolbar and a
 * ViewPager2 pager. It exposes none of these views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding type of a tabbed layout with a toolbar and logo. MainLayoutBindingImpl is its binding.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {


    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , ImageView logoImageTop
        , TabLayout tabLayout
        , Toolbar toolbar
        , ViewPager2 viewPager) {
        // The local field count sets how many observable objects ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
