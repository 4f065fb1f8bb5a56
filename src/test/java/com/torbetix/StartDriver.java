package com.torbetix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torbetix.util.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Starts the app as its launcher does, under Robolectric with the manifest's application class,
 * against the stand-in backend: the launcher activity of the manifest, then each activity that the
 * shown one starts. The start command and the start test drive it.
 */
public final class StartDriver {
    /** The activities reached, in order. */
    public final List<Activity> screens = new ArrayList<>();

    /**
     * Starts the stand-in backend on a free port and points the app's base URL at it, and sets the app's API
     * code, which its requests carry until the server's settings name one.
     */
    public static void startBackend() throws IOException {
        BackendServer.start(0);
        System.setProperty(AppUtils.BASE_URL_PROPERTY, BackendServer.baseUrl());
        System.setProperty(AppUtils.API_CODE_PROPERTY, "stand-in");
    }

    /** Registers a user on the backend and stores its token as the app's login does; answers the app's API. */
    public static network.ApiService signUp(String email) {
        network.ApiService api = network.ApiClient.createService(network.ApiService.class);
        new tokens.TokenManager(app.di2.AppModule.preferences()).saveToken(api.register("Ann", email, "secret").blockingFirst());
        return api;
    }

    /** Builds the manifest's launcher activity and lets the main looper run for the given time. */
    public Activity launch(Duration settle) throws Exception {
        // The manifest's provider that starts the Facebook SDK on a device; Robolectric creates none by itself.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.torbetix.FacebookInitProvider");
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return show(launch, settle);
    }

    /** Launches the app and returns the main screen, its home rows loaded from the backend. */
    public Activity launchToHome() throws Exception {
        launch(Duration.ofMillis(500));
        return follow(Duration.ofMillis(2500), Duration.ofSeconds(3));
    }

    /**
     * Lets the last screen run for the given time, then shows the activity it started, if any, and
     * lets that one run for the other time.
     */
    public Activity follow(Duration wait, Duration settle) throws Exception {
        settle(wait);
        Intent next = shadowOf(screens.get(screens.size() - 1)).getNextStartedActivity();
        return next == null ? null : show(next, settle);
    }

    /** What show answers for an activity whose class the build has left out; see missing. */
    public static final Activity NOT_BUILT = new Activity();
    /** The class name of the activity that was not in the build. */
    public String missing;

    private Activity show(Intent intent, Duration settle) throws Exception {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            missing = intent.getComponent().getClassName();
            return NOT_BUILT;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller.get());
        settle(settle);
        return controller.get();
    }

    /**
     * Runs the main looper's tasks for the given time, waiting for what the network threads post
     * to it as it goes.
     */
    public static void settle(Duration time) throws InterruptedException {
        long steps = time.toMillis() / 100;
        for (long i = 0; i < steps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("the screen never reached the expected state");
    }

    /** The home tab of the main screen. */
    public static app.home.HomeFragment home(Activity main) {
        for (androidx.fragment.app.Fragment fragment
                : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.home.HomeFragment) return (app.home.HomeFragment) fragment;
        }
        throw new AssertionError("no home tab on " + main);
    }

    /** Opens the home's drawer as a person does, from the toolbar's button; the drawer slides in frame by frame. */
    public static androidx.drawerlayout.widget.DrawerLayout openDrawer(Activity main) {
        app.home.HomeFragment home = home(main);
        ArrayList<View> found = new ArrayList<>();
        home.homeBinding.includedToolbar.toolbar.findViewsWithText(found,
                main.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(found.get(0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            main.getWindow().getDecorView().draw(canvas);
        }
        return home.homeBinding.drawerLayout;
    }

    /** The texts of the shown text views of a screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen's window at 480x800 into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps a view as a person does: one that is shown and measures more than 0 each way. */
    public static void tap(View view) {
        // A window shown since the last frame is laid out on the next one.
        if (view.isLayoutRequested()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a person can't see " + name(view) + ": " + view.getWidth() + "x" + view.getHeight());
        }
        view.performClick();
    }

    /** The ids of the shown views under root that have a click listener but measure 0 wide or high. */
    public static List<String> unseenControls(View root) {
        List<String> unseen = new ArrayList<>();
        if (!root.isShown()) return unseen;
        if (root.hasOnClickListeners() && (root.getWidth() == 0 || root.getHeight() == 0)) unseen.add(name(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            unseen.addAll(unseenControls(((ViewGroup) root).getChildAt(i)));
        }
        return unseen;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    /** Taps the item with that id in the popup menu last shown, as the user would. */
    public static void tapPopupItem(int id) {
        ListView items = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == id) {
                items.performItemClick(null, i, id);
                return;
            }
        }
        throw new AssertionError("No such item in the popup");
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
