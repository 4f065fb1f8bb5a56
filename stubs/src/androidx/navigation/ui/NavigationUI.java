package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

/**
 * Stand-in for androidx.navigation's UI helpers (not served here): only the drawer item lambda
 * reached from DispatchCallback. Nothing navigates, so the item is not handled.
 */
public final class NavigationUI {
    public static boolean b(NavController navController, NavigationView navigationView, MenuItem item) {
        return false;
    }
}
