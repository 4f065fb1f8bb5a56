/*
 * Keeps one static AppComponent and hands its injectors to the application and to attaching
 * fragments. init builds the component only when none exists or the one held was built for a
 * different application object, and it registers the lifecycle callbacks only then. Repeat calls
 * with the same app therefore add no duplicate callbacks. component() returns null until the first
 * init.
 */
package com.torbetix.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torbetix.EasyPlexApp;

import app.di.AppComponent;
import app.di.AppComponentTag;
import app.di2.AppModule;

/**
 * Builds the app's component once and injects the application: its android injector (the
 * component's injectors by screen class) and its settings store. Activities inject themselves
 * through the application's injector; fragments that are Injectable are injected here as they
 * attach to an activity.
 */
public final class AppInjector {

    private static AppComponent component;

    private AppInjector() {
    }

    public static AppComponent component() {
        return component;
    }

    public static synchronized void init(EasyPlexApp app) {
        // The comparison is by identity, so the same app instance keeps the existing component.
        if (component == null || component.application.get() != app) {
            component = new AppComponent(new AppModule(app), app, new AppComponentTag());
            app.registerActivityLifecycleCallbacks(new FragmentInjection());
        }
        // Runs on every call, even when the component is reused, so the app's fields always point
        // at the current component's injectors and store.
        app.androidInjector = (ac.b_2<Object>) component.injectorsOfObject();
        app.appComponent = component.sessionRepo.get();
    }

    private static void handleActivity(Activity activity) {
        // Only FragmentActivity has a support FragmentManager, so plain activities get no fragment
        // injection. The true flag makes the registration recursive, so fragments nested inside
        // other fragments are covered too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                                @NonNull Context context) {
                            if (f instanceof Injectable) {
                                // component is already set here, because these callbacks are
                                // registered only inside init.
                                component.injectorsOfObject().a(f);
                            }
                        }
                    }, true);
        }
    }

    private static final class FragmentInjection implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            // Registering when the activity is created puts the callback in place before that
            // activity's fragments attach.
            handleActivity(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
