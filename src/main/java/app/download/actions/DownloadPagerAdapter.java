/*
 * Supplies the pages for a two-page ViewPager2, building a new fragment each time the pager
 * requests a position.
 */
package app.download.actions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import downloads.DownloadActionsFragment;
import downloads.DownloadPlayerFragment;

/**
 * Two-page pager of the downloads tab: position 0 is the finished downloads (DownloadPlayerFragment)
 * and position 1 the queued ones (DownloadActionsFragment).
 */
public class DownloadPagerAdapter extends FragmentStateAdapter {


    public DownloadPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Each real page gets an empty Bundle as its arguments. Positions other than 0 and 1 get a
     * blank Fragment, though getItemCount keeps the pager from requesting them.
     */
    @Override
    @NonNull
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new DownloadPlayerFragment();
                Bundle args = new Bundle();
                fragment.setArguments(args);
                return fragment;
            case 1:
                fragment = new DownloadActionsFragment();
                Bundle arg2s = new Bundle();
                fragment.setArguments(arg2s);
                return fragment;
            default:
                return new Fragment();
        }
    }

    /**
     * Must stay in step with the cases in createFragment. Raising this number without adding a
     * case would show blank pages.
     */
    @Override
    public int getItemCount() {
        return 2;
    }
}
