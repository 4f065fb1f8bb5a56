/*
 * Drawer toggle that passes the activity, drawer, toolbar and two description resource ids to
 * ActionBarDrawerToggle and ignores the fragment argument.
 */
package app.home;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle extends ActionBarDrawerToggle {
    public DrawerToggle(HomeFragment homeFragment, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int i, int i2) {
        super(activity, drawerLayout, toolbar, i, i2);
    }
}
