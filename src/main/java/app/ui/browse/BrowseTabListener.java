/*
 * Tab-selection listener whose constructor ignores its fragment argument and whose three callbacks
 * have empty bodies, so adding it changes nothing on tab events.
 */
package app.ui.browse;

import com.google.android.material.tabs.TabLayout;

public class BrowseTabListener implements TabLayout.OnTabSelectedListener {

    public BrowseTabListener(BrowseFragment activity) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

}
