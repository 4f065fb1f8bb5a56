/*
 * A click handler whose action code picks one of four steps on the HomeFragment. Code 0 opens
 * SplashActivity and finishes the current activity. Codes 1 and 2 sign out of Google and Facebook,
 * clear the session, device, config and cache stores and the movie list data, then open
 * SplashActivity; code 1 also sends a server logout. Any other code observes the settings
 * LiveData. Every activity start goes through safeStartActivity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torbetix.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class NavigationClickListener
implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public NavigationClickListener(HomeFragment homeFragment, int n) {
        this.action = n;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                HomeFragment homeFragment = this.fragment;
                // Each click adds one more observer, bound to the view lifecycle, to
                // settingsLiveData.
                homeFragment.settingsViewModel.settingsLiveData.observe(homeFragment.getViewLifecycleOwner(), new LiveDataObserver2(homeFragment, 24));
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                // Registering the listener with the activity ties it to that activity, so it is
                // removed when the activity stops.
                homeFragment.googleSignInClient.signOut().addOnCompleteListener(homeFragment.requireActivity(), androidx.constraintlayout.core.state.e_2.w);
                LoginManager.getInstance().logOut();
                // Local data is cleared right after the sign-out calls start, without waiting for
                // them to finish.
                homeFragment.sessionStore.clear();
                homeFragment.deviceStore.clear();
                homeFragment.configManager.clear();
                homeFragment.cacheStore.clear();
                homeFragment.moviesListViewModel.clearCache();
                homeFragment.moviesListViewModel.clearData();
                safeStartActivity(homeFragment, new Intent(homeFragment.requireActivity(), SplashActivity.class));
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                homeFragment.googleSignInClient.signOut().addOnCompleteListener(homeFragment.requireActivity(), androidx.constraintlayout.core.state.c_2.x);
                // The server logout's result goes to SubscriptionSubscriber; the clearing below
                // starts without waiting for it.
                homeFragment.sessionRepository.api.logout().g(be.a_2.c).d(jd.b_2.a()).b(new SubscriptionSubscriber(homeFragment));
                LoginManager.getInstance().logOut();
                homeFragment.sessionStore.clear();
                homeFragment.deviceStore.clear();
                homeFragment.configManager.clear();
                homeFragment.cacheStore.clear();
                homeFragment.moviesListViewModel.clearCache();
                homeFragment.moviesListViewModel.clearData();
                safeStartActivity(homeFragment, new Intent(homeFragment.requireActivity(), SplashActivity.class));
                return;
            }
            // Code 0 falls out of the switch into the restart below.
            case 0: 
        }
        Fragment fragment = this.fragment;
        int n = HomeFragment.ZERO;
        Objects.requireNonNull(fragment);
        safeStartActivity(fragment, new Intent(fragment.requireActivity(), SplashActivity.class));
        // finish() comes after the start, so the splash opens and the current activity leaves the
        // back stack.
        fragment.requireActivity().finish();
    }

    /**
     * Logs the call first; a null intent then returns without starting anything.
     */
    public static void safeStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
