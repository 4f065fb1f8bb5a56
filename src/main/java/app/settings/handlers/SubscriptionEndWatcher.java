/*
 * Reacts to a stream signalling that a subscription has ended. Every value received shows a toast
 * saying the subscription has ended, starts SplashActivity and finishes the current activity,
 * which closes the settings screen. The subscribe, error and completion callbacks do nothing, so
 * errors are ignored.
 */
package app.settings.handlers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.torbetix.ui.settings.SettingsConstants;
import com.torbetix.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.model2.UserProfile;

public class SubscriptionEndWatcher implements kd.j_2 {
    public final SettingsConstants fragment;
    public SubscriptionEndWatcher(SettingsConstants settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void a(@NotNull ld.b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each value is cast to UserProfile, so any other type throws ClassCastException before
        // the toast.
        UserProfile userProfile = (UserProfile) o;

            Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(fragment.requireActivity(), SplashActivity.class);
            fragment.startActivity(i);
            // Finishing after starting the splash screen removes this activity from the back
            // stack, so Back does not return to it.
            fragment.requireActivity().finish();


    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
