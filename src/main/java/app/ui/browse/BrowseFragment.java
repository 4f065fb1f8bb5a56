/*
 * Builds the browse screen: it inflates the layout, sets up the toolbar and logo, and fills a
 * ViewPager2 with tab pages chosen from settings. MoviesFragment and FavouriteMoviesFragment3 are
 * always added. FavouriteMoviesFragment is added when getAnime() returns 1, and
 * FavouriteMoviesFragment2 when getStreaming() returns 1, in that order, so page positions shift
 * when a flag is off. A TabLayoutMediator ties the tabs to the pages, and onDestroyView detaches
 * the adapter and drops the binding. The Up menu item opens BaseActivity through
 * startActivitySafely.
 */
package app.ui.browse;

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
import app.genres.BrowsePagerAdapter;

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.util.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.safedk.android.utils.Logger;

import settings.SettingsProvider;

import javax.inject.Inject;

public class BrowseFragment extends Fragment implements Injectable {

    /**
     * Index 0 is the movies page, the first page added in onCreateView.
     */
    public static final int DEFAULT_TAB = 0;
    /**
     * Read in onCreateView, so injection must be finished before the view is created.
     */
    @Inject
    public SettingsProvider settings;
    public MainBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);

        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.header.toolbar, null);
        AppUtils.loadLogo(getActivity(), binding.header.logo);

        final ViewPager2 viewPager = binding.viewPager;
        // The pager adapter uses the child fragment manager and this fragment's lifecycle, so
        // every page is a child fragment of this one.
        final BrowsePagerAdapter pagerAdapter = new BrowsePagerAdapter(getChildFragmentManager(), getLifecycle());

        final MoviesFragment movieFragment = new MoviesFragment();
        pagerAdapter.fragments.add(movieFragment);

        final FavouriteMoviesFragment3 favouritesFragment = new FavouriteMoviesFragment3();
        pagerAdapter.fragments.add(favouritesFragment);

        // Compared against exactly 1; any other value leaves the page out, and the streaming page
        // then takes its position.
        if (settings.getSettings().getAnime() == 1) {
            final FavouriteMoviesFragment favouriteMoviesFragment = new FavouriteMoviesFragment();
            pagerAdapter.fragments.add(favouriteMoviesFragment);
        }
        if (settings.getSettings().getStreaming() == 1) {
            final FavouriteMoviesFragment2 favouritesFragment2 = new FavouriteMoviesFragment2();
            pagerAdapter.fragments.add(favouritesFragment2);
        }

        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 matches the largest possible page count, so with at most four pages none
        // falls outside the retained range.
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter.notifyDataSetChanged();

        // The mediator keeps tab selection and pager position in step, and its tab configuration
        // callback is built from this fragment. attach() must run after setAdapter, because
        // TabLayoutMediator refuses to attach to a ViewPager2 that has no adapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new androidx.constraintlayout.core.state.a_2(this)).attach();

        TabLayout tabLayout = binding.tabLayout;

        // Every callback of BrowseTabListener is empty, so registering it adds no behaviour to tab
        // changes.
        BrowseTabListener providerTabsListener = new BrowseTabListener(this);
        tabLayout.addOnTabSelectedListener(providerTabsListener);

        // Lets this fragment take part in the options menu, so onPrepareOptionsMenu and
        // onOptionsItemSelected get called.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // The adapter is unhooked from the pager before the binding reference is dropped. After
        // this, binding stays null until the next onCreateView.
        binding.viewPager.setAdapter(null);
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's Up button; the click opens BaseActivity and returns
        // true to consume the event.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            intent.addFlags(335544320);
            startActivitySafely(this, intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Removes every item from the menu it is given, so this screen shows an empty options
        // menu.
        menu.clear();
    }

    /**
     * Logs the call through Logger first, then starts the intent from the given fragment; a null
     * intent returns after logging without starting anything.
     */
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
