package app.download.actions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Two-page pager: position 0 is EpisodeOptionsDialog and position 1 is DownloadQueueFragment.
 */
public class DownloadPagerAdapter extends FragmentStateAdapter {


    public DownloadPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new EpisodeOptionsDialog();
                Bundle args = new Bundle();
                // Each page gets an empty but non-null arguments bundle.
                fragment.setArguments(args);
                return fragment;
            case 1:
                fragment = new DownloadQueueFragment();
                Bundle arg2s = new Bundle();
                fragment.setArguments(arg2s);
                return fragment;
            // Not reached while getItemCount returns 2, since ViewPager2 asks only for positions
            // below that count.
            default:
                return new Fragment();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
