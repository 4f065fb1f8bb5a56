/*
 * Receives tab selection events from a TabLayout and ignores all three of them; the fragment
 * passed in is not kept.
 */
package app.genres;

import com.google.android.material.tabs.TabLayout;

public
class TabSelectedListener implements TabLayout.OnTabSelectedListener {

   public
   TabSelectedListener(BrowseFragment fragment) {
   }


   @Override
   public
   void onTabSelected(TabLayout.Tab tab) {}

   @Override
   public
   void onTabUnselected(TabLayout.Tab tab) {}

   @Override
   public
   void onTabReselected(TabLayout.Tab tab) {}
}
