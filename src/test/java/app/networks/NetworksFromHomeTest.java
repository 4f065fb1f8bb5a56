/*
 * Starts the local backend, drives the app to its home screen, taps the first network card and
 * checks the dialog that opens. The after-hook stops the backend that each test starts, so the
 * next test begins with its own.
 */
package app.networks;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.data.local.entity.Media;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's networks row lists the backend's TV networks; a tap on one opens the dialog of that
 * network's titles, paged from the backend (North Channel carries the series Northbound and the anime Lantern Fox).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworksFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void networkCardShowsTheTitlesOfThatNetwork() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();

        RecyclerView networks = main.findViewById(R.id.rv_networks);
        // Two cards means the row holds exactly the backend's two networks.
        assertEquals(2, networks.getAdapter().getItemCount());
        NetworkAdapter.NetworkViewHolder card =
                (NetworkAdapter.NetworkViewHolder) networks.getChildViewHolder(networks.getChildAt(0));
        // The click goes to the ripple layout's first child rather than the card root.
        StartDriver.tap(card.binding.rippleLayout.getChildAt(0));
        // Waiting two seconds lets the paged titles arrive before the dialog is read.
        StartDriver.settle(Duration.ofSeconds(2));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("North Channel", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView titles = dialog.findViewById(R.id.rv_movies_genres);
        List<String> names = new ArrayList<>();
        // Each Media gives its title, or its name when the title is null. The list keeps the
        // backend's paging order, which the final comparison depends on.
        for (Object media : ((PagedList<?>) card.outer.listener.getCurrentList())) {
            names.add(((Media) media).getTitle() != null ? ((Media) media).getTitle() : ((Media) media).getName());
        }
        // The dialog's list shows the very adapter held by card.outer.listener, so the names read
        // above are the ones on screen.
        assertEquals(card.outer.listener, titles.getAdapter());
        assertEquals(List.of("Northbound", "Lantern Fox"), names);
    }
}
