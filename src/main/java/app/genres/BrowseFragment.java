/*
 * Builds the browse screen: it inflates a toolbar, drawer, tab strip and ViewPager2, then fills a
 * BrowsePagerAdapter with up to four child fragments chosen from the injected settings. The page
 * list is complete before the adapter is attached, and the adapter is attached before
 * TabLayoutMediator.attach(), which the mediator requires. The up-navigation item restarts
 * BaseActivity through the static logAndStartActivity helper. onDestroyView releases the pager
 * adapter and the binding so neither outlives the view.
 */
package app.genres;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainBinding;

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.util.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.safedk.android.utils.Logger;

import javax.inject.Inject;

import settings.SettingsProvider;

public class BrowseFragment extends Fragment implements Injectable {

    public static final int DEFAULT_VALUE = 0;

    @Inject
    public SettingsProvider settings;

    public MainBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);


        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.header.toolbar, null);
        AppUtils.setupDrawer(getActivity(), binding.header.drawerView);


        //ViewPager
        final ViewPager2 viewPager = binding.viewPager;

        // Setup Adapter
        BrowsePagerAdapter pagerAdapter = new BrowsePagerAdapter(getChildFragmentManager(), getLifecycle());
        // The first two pages are always added, so the pager ends up with two to four pages
        // depending on the two flags below.
        pagerAdapter.fragments.add(new GenresFragment());
        pagerAdapter.fragments.add(new GenresGridFragment());


        // Only the exact value 1 adds the filter page; any other value leaves it out.
        if (settings.getSettings().getEnableFilter() == 1) {
            pagerAdapter.fragments.add(new GenresFilterFragment());
        }


        if (settings.getSettings().getEnableNetworks() == 1) {


            // The comparison is exact and case-sensitive: any layout name other than "Layout1"
            // selects NetworkBrowseFragment.
            if (settings.getSettings().getNetworksLayout().equals("Layout1")) {
                pagerAdapter.fragments.add(new NetworksFragment());
            } else {
                pagerAdapter.fragments.add(new NetworkBrowseFragment());
            }

        }

        viewPager.setAdapter(pagerAdapter);
        // At most four pages exist (2 fixed + filter + networks), so with a limit of 4 every page
        // stays within the retained range around the current one.
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter.notifyDataSetChanged();

        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new androidx.constraintlayout.core.state.a_2(this)).attach();

        TabLayout tabLayout = binding.tabLayout;
        TabSelectedListener onTabSelectedListener = new TabSelectedListener(this);

        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        // The fragment takes part in the options menu, yet onPrepareOptionsMenu empties it, so the
        // home item is the case onOptionsItemSelected handles.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding.viewPager.setSaveFromParentEnabled(true);
        binding.viewPager.setAdapter(null);
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                Intent intent = new Intent(getActivity(), BaseActivity.class);
                // CLEAR_TOP finishes the activities above an existing BaseActivity in the task
                // instead of stacking another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                logAndStartActivity(this, intent);

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Clearing on every prepare pass removes all items from the menu while this fragment is
        // shown.
        menu.clear();
    }


    public static void logAndStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent is still logged but nothing is launched.
        if (intent == null) {
            return;
        }

        fragment.startActivity(intent);
    }
}
