/*
 * Drives the app from launch to its home tab against a local backend and checks what that tab
 * shows and opens. Before each test the backend is started and the driver launches to home,
 * storing the activity in main, which every test and the titles helper read views from. After each
 * test the backend is stopped again. Pulls call the refresh layout's listener directly, dialogs
 * are found as the latest one shown, and row contents are read from each adapter's list by
 * reflection.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.casts.CastDetailsActivity;

import app.cast.CastAdapter;
import app.media.actions.MediaListAdapter2;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * From the start: the home tab's rows each show the backend's list of their own kind, a pull reloads them, a
 * "see all" button opens that row's full list, and the toolbar's button opens the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFromStartTest {
    private Activity main;
    private final StartDriver driver = new StartDriver();

    @Before
    public void startAtHome() throws Exception {
        // The backend is started before the launch so that the home tab's first loads already have
        // a server to answer them.
        StartDriver.startBackend();
        main = driver.launchToHome();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void rowsShowTheBackendListsOfTheirKind() {
        // Series by views, animes and movies by date added, all titles by rating with the ranked card.
        assertEquals(List.of("Northbound", "Desk Nine"), titles(R.id.rv_series_popular));
        // A series card shows the series' name.
        RecyclerView series = main.findViewById(R.id.rv_series_popular);
        // The title is checked a second time here, in the text the holder bound, and not only in
        // the adapter's list that titles() reads.
        assertEquals("Northbound", ((MediaListAdapter2.MediaViewHolder) series.findViewHolderForAdapterPosition(0))
                .binding.title.getText().toString());
        assertEquals(List.of("Gear Town", "Lantern Fox"), titles(R.id.rv_animes));
        assertEquals(List.of("Paper Lanterns", "The Quiet Orbit", "Iron Harbor"), titles(R.id.rv_newthisweek));
        assertEquals("Lantern Fox", titles(R.id.rv_tv_movies).get(0));
        assertEquals(List.of("Paper Lanterns", "Iron Harbor", "The Quiet Orbit"), titles(R.id.rv_popular));
        // Every row's controls show, its "see all" among them.
        assertEquals(List.of(), StartDriver.unseenControls(main.getWindow().getDecorView()));
    }

    @Test
    public void pullReloadsTheRows() throws Exception {
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_container);
        // mListener is a private field of SwipeRefreshLayout; reading it gives the listener a real
        // pull would call, so onRefresh can be run without faking a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Twice: the second pull must detach what the first attached (snap helper, indicator observer).
        for (int pull = 0; pull < 2; pull++) {
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            StartDriver.settle(Duration.ofSeconds(2));
        }
        // After two reloads the spinner is off, the content is shown and the first row still holds
        // exactly its two series, so a reload does not append a second copy of the list.
        assertFalse(refresh.isRefreshing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.scrollView).getVisibility());
        assertEquals(List.of("Northbound", "Desk Nine"), titles(R.id.rv_series_popular));
    }

    /** The home tab opened again with no network, where its rows get no adapter, can be pulled and left. */
    @Test
    public void homeOpenedAgainOfflineCanBePulledAndLeft() throws Exception {
        StartDriver.tap(main.findViewById(R.id.navigation_download));
        StartDriver.settle(Duration.ofSeconds(1));
        // With no active network set only after leaving home, the tab is built again offline on
        // the next visit while the first visit was online.
        Shadows.shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartDriver.tap(main.findViewById(R.id.navigation_home));
        StartDriver.settle(Duration.ofSeconds(1));
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_container);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        StartDriver.settle(Duration.ofSeconds(1));

        StartDriver.tap(main.findViewById(R.id.navigation_download));
        StartDriver.settle(Duration.ofSeconds(1));
        // Leaving again removes the home layout from the activity; reaching this check means the
        // offline tab's pull and its teardown ran without a crash.
        assertNull(main.findViewById(R.id.swipe_container));
    }

    @Test
    public void seeAllOpensTheRowsFullList() throws Exception {
        StartDriver.tap(main.findViewById(R.id.popular_series_all));
        StartDriver.settle(Duration.ofSeconds(2));

        // The see-all tap is the last thing that shows a dialog, so the latest dialog is the row's
        // full list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.popular_series),
                ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        // Two items, the same two series the popular series row shows.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The Cast row's "see all" lists the backend's casts, and a name opens that actor's screen. */
    @Test
    public void castersSeeAllListsTheCastsAndANameOpensTheActor() throws Exception {
        StartDriver.tap(main.findViewById(R.id.casters_all));
        StartDriver.settle(Duration.ofSeconds(2));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.casters), ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each name is read from the bound holder, which findViewHolderForAdapterPosition
            // returns only for positions the list has laid out.
            names.add(((CastAdapter.CastViewHolder) list.findViewHolderForAdapterPosition(i)).titleView.getText().toString());
        }
        assertEquals(List.of("Ada Marsh", "Ben Okafor", "Chiara Lund"), names);
        StartDriver.tap(((CastAdapter.CastViewHolder) list.findViewHolderForAdapterPosition(1)).rootLayout);
        // The followed screen is cast to CastDetailsActivity, so the test fails with a
        // ClassCastException if the tap opened anything else.
        CastDetailsActivity actor = (CastDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        assertEquals("Ben Okafor", actor.binding.castName.getText().toString());
    }

    @Test
    public void toolbarButtonOpensTheDrawer() throws Exception {
        // The drawer is taken from the home fragment's binding so its state can be checked before
        // and after the toolbar button.
        DrawerLayout drawer = StartDriver.home(main).homeBinding.drawerLayout;
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        StartDriver.openDrawer(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // a guest is offered the login, and no subscription
        assertEquals(View.VISIBLE, StartDriver.home(main).drawerHeaderBinding.loginLayout.getVisibility());
        assertEquals(View.GONE, StartDriver.home(main).drawerHeaderBinding.premiumButton.getVisibility());
    }

    /**
     * Returns one label per adapter position, in adapter order, using each item's title, or its
     * name when the title is null.
     */
    private List<String> titles(int row) {
        RecyclerView list = main.findViewById(row);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Media media = itemOf(list.getAdapter(), i);
            titles.add(media.getTitle() != null ? media.getTitle() : media.getName());
        }
        return titles;
    }

    private static Media itemOf(RecyclerView.Adapter<?> adapter, int position) {
        // Tries the public field names in this order and returns from the first that exists;
        // getField only sees public fields, inherited ones included. A field that is not a List,
        // or a position past its end, throws an exception that this loop does not catch.
        for (String name : new String[] {"items", "medias", "media"}) {
            try {
                Field field = adapter.getClass().getField(name);
                return (Media) ((List<?>) field.get(adapter)).get(position);
            } catch (ReflectiveOperationException e) {
                // the next name
            }
        }
        // No tried name exists on the adapter, so the row's items cannot be read.
        throw new AssertionError("No list in " + adapter.getClass());
    }
}
