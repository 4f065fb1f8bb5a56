package home;

import android.content.Intent;
import android.widget.Toast;

import com.torbetix.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.home.HomeFragment;

/**
 * The home screen's answer to a cancelled PayPal subscription: on the profile the backend returns,
 * toasts that the subscription ended, starts SplashActivity and finishes the activity. Errors and
 * completion are ignored, as in the settings screen's SubscriptionEndWatcher.
 */
public class PaypalPlanObserver implements kd.j_2 {
    public final HomeFragment fragment;

    public PaypalPlanObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void a(@NotNull ld.b_2 d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
