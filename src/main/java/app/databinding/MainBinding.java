package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding type of the browse layout (browse_fragment): app bar, tabs, the included main toolbar and the pager. MainContentBindingImpl is its binding.
 */
public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ToolbarBinding header;
    @NonNull
    public final ViewPager2 viewPager;

    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , TabLayout tabLayout
        , ToolbarBinding header
        , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.header = header;
        this.viewPager = viewPager;
    }
}
