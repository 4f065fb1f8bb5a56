package app.genres;

import com.google.android.material.tabs.TabLayout;

public
class TabSelectedListener implements TabLayout.OnTabSelectedListener {

   public
   TabSelectedListener(BrowseFragment fragment) {
   }


   @Override
   public
   void a(TabLayout.Tab tab) {}

   @Override
   public
   void b(TabLayout.Tab tab) {}

   @Override
   public
   void c(TabLayout.Tab tab) {}
}
