/*
 * Subscriber for UserProfile values on the home fragment. onNext casts each value to UserProfile,
 * which throws ClassCastException for any other non-null type, and the remaining callbacks do
 * nothing.
 */
package app.home;

import android.annotation.SuppressLint;

import app.model2.UserProfile;

import org.jetbrains.annotations.NotNull;

public class SubscriptionSubscriber implements kd.j_2 {
    public SubscriptionSubscriber(HomeFragment homeFragment) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onNext(@NotNull Object obj) {
        UserProfile userProfile = (UserProfile) obj;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }
}
