package app.ui.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;
import com.torbetix.ui.downloadmanager.ui.main.DownloadItem;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.vallevo.ValleVoActivity;

import app.ads2.MediaAdapter;
import app.ads2.ServersAdapter;
import app.download.actions.DownloadListAdapter;
import app.media.actions.MediaListAdapter2;
import app.media.actions.MediaListAdapter4;
import app.vallevo.InterstitialHelper;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * From the started app, a latest-movies card opens the movie's details; its download button lists the movie's
 * links, a link's "with the app" choice opens the add-download dialog, and its OK makes the in-app download manager
 * fetch the file from the stand-in server into the device's download folder. The details screen's licence check
 * stays: it has finished the screen when the movie is bound, and the test acts on the dialogs the screen built.
 * A series' and an anime's episode rows download their episode the same way; the Downloads tab labels each an
 * episode, and a tap on it plays the downloaded file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadMovieFromDetailsTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** From the start: a latest-movies card's details screen (its licence check has finished it by the time the movie is bound). */
    private static MovieDetailsActivity movie(StartDriver driver, int card) throws Exception {
        Activity main = driver.launchToHome();
        RecyclerView latest = main.findViewById(R.id.rv_latest);
        latest.scrollToPosition(card);
        StartDriver.settle(Duration.ofMillis(100));
        StartDriver.tap(((MediaListAdapter4.MediaViewHolder) latest.findViewHolderForAdapterPosition(card)).binding.rootLayout);
        MovieDetailsActivity details = (MovieDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        assertTrue(details.isFinishing());
        return details;
    }

    /** The download button's links dialog, laid out. */
    private static RecyclerView links(MovieDetailsActivity details) {
        StartDriver.tap(details.binding.dayLayout);
        RecyclerView links = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        links.measure(0, 0);
        links.layout(0, 0, 480, 800);
        return links;
    }

    private static DownloadAdapter.DownloadViewHolder row(RecyclerView links, int position) {
        return (DownloadAdapter.DownloadViewHolder) links.getChildViewHolder(links.getChildAt(position));
    }

    /**
     * Confirms the add-download dialog the screen shows and waits for the download manager to finish the download
     * named name, which must hold the stand-in server's file in the device's download folder.
     */
    static DownloadInfo fetched(FragmentActivity screen, String name) throws Exception {
        StartDriver.settle(Duration.ofMillis(200));
        // The download manager's database lives as long as the process, so rows of other tests may be there too.
        List<UUID> before = new ArrayList<>();
        for (DownloadInfo stored : AppDatabase.getInstance(screen).downloadDao().getDownloadsWithStatus().blockingFirst()) {
            before.add(stored.id);
        }
        Dialog add = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("add_download_dialog")).getDialog();
        StartDriver.tap(((AlertDialog) add).getButton(AlertDialog.BUTTON_POSITIVE));
        DownloadInfo info = null;
        for (int i = 0; i < 50 && (info == null || info.statusCode != 200); i++) {
            StartDriver.settle(Duration.ofMillis(100));
            for (DownloadInfo stored : AppDatabase.getInstance(screen).downloadDao().getDownloadsWithStatus().blockingFirst()) {
                info = name.equals(stored.mediaName) && !before.contains(stored.id) ? stored : info;
            }
        }
        assertEquals(200, info.statusCode);
        byte[] served;
        try (InputStream in = new URL(BackendServer.baseUrl() + "files/sample.wav").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(new File(info.dirPath.getPath(), info.fileName).toPath()));
        assertEquals(served.length, info.totalBytes);
        return info;
    }

    @Test
    public void addedDownloadFetchesTheMoviesFileIntoTheDownloadFolder() throws Exception {
        StartDriver.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MovieDetailsActivity details = movie(new StartDriver(), 0);
        StartDriver.tap(row(links(details), 0).binding.downloadList);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.withApp));
        fetched(details, details.movie.getTitle());
    }

    /**
     * Where downloads unlock by ads (download_access WithAdsUnlock), a guest's download of a premium movie (the
     * latest, Paper Lanterns, made premium) offers the subscribe dialog; its "watch ads" with Vungle the rewarded
     * network opens the movie's downloads once the ad is watched.
     */
    @Test
    public void aPremiumMoviesDownloadOpensItsDownloadsAfterAVungleAd() throws Exception {
        StartDriver.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        BackendServer.setSetting("download_access", "WithAdsUnlock");
        BackendServer.setSetting("default_rewarded_network_ads", "Vungle");
        BackendServer.setTitle("movies", "2", "premium", "1");
        MovieDetailsActivity details = movie(new StartDriver(), 0);
        StartDriver.tap(details.binding.dayLayout);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play));
        Dialog downloads = ShadowDialog.getLatestDialog();
        assertEquals("Paper Lanterns", ((android.widget.TextView) downloads.findViewById(R.id.movietitle)).getText().toString());
        assertEquals(details.movie.getVideos().size(), ((RecyclerView) downloads.findViewById(R.id.rv_movies_genres)).getAdapter().getItemCount());
    }

    /**
     * The links dialog shows each link's server; a supported-host link (the second latest movie's) goes through the
     * settings' resolver URL on a fresh start, its quality is picked and the app downloads it.
     */
    @Test
    public void supportedHostLinkResolvesAndDownloads() throws Exception {
        StartDriver.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MovieDetailsActivity details = movie(new StartDriver(), 1);
        RecyclerView links = links(details);
        assertEquals(1, details.movie.getVideos().get(0).getResolvable());
        assertEquals("Stand-in", row(links, 0).binding.movieTitle.getText().toString());
        StartDriver.tap(row(links, 0).binding.downloadList);
        StartDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.withApp));
        fetched(details, details.movie.getTitle());
    }

    /**
     * Lists the main screen's downloads tab, waits for the download's row, checks its type label and taps it: the
     * player it starts plays the downloaded file.
     */
    private static void playedFromDownloadsTab(Activity main, DownloadInfo info) throws Exception {
        // No cast device is connected (the cast stand-in's session lives as long as the process).
        CastContext.getSharedInstance(main).getSessionManager().endCurrentSession(true);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_download);
        StartDriver.await(() -> {
            RecyclerView list = main.findViewById(R.id.download_list);
            return list != null && list.getAdapter() != null && ((DownloadListAdapter) list.getAdapter()).getCurrentList()
                    .stream().anyMatch(item -> item.info.id.equals(info.id));
        });
        RecyclerView list = main.findViewById(R.id.download_list);
        List<DownloadItem> items = ((DownloadListAdapter) list.getAdapter()).getCurrentList();
        int position = items.indexOf(items.stream().filter(item -> item.info.id.equals(info.id)).findFirst().get());
        list.scrollToPosition(position);
        StartDriver.settle(Duration.ofMillis(100));
        DownloadListAdapter.FinishedViewHolder row = (DownloadListAdapter.FinishedViewHolder) list.findViewHolderForAdapterPosition(position);
        assertEquals(main.getString(R.string.episode), row.typeText.getText().toString());
        StartDriver.tap(row.itemCard);
        StartDriver.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StartDriver.settle(Duration.ofSeconds(1));
        assertEquals(Uri.fromFile(new File(info.dirPath.getPath(), info.fileName)).toString(),
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        player.onBackPressed();
    }

    /** A series episode row's download button downloads the episode into the download folder and the downloads tab. */
    @Test
    public void seriesEpisodeDownloadButtonFetchesTheEpisode() throws Exception {
        StartDriver.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        RecyclerView popular = main.findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.getChildViewHolder(popular.getChildAt(0))).binding.rootLayout);
        ValleVoActivity series = (ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.tap(((InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.downloadEpisode);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.withApp));
        DownloadInfo info = fetched(series, "Departure");
        assertEquals("1", info.kind);
        playedFromDownloadsTab(main, info);
    }

    /** With Departure's video on a supported host (as an admin would list one), its row's download offers the resolved qualities and downloads the picked one. */
    @Test
    public void aSupportedHostEpisodeDownloadFetchesItsResolvedQuality() throws Exception {
        StartDriver.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ValleVoActivity series = com.torbetix.ui.vallevo.PlayEpisodeFromStartTest.northbound("supported_hosts", "1");
        StartDriver.tap(((InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.downloadEpisode);
        StartDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Normal", qualities.getListView().getAdapter().getItem(0).toString());
        qualities.getListView().performItemClick(null, 0, 0);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.withApp));
        fetched(series, "Departure");
    }

    /** A series episode row's play sheet (its options menu, Play) plays that row's episode; the sheet's download downloads it. */
    @Test
    public void seriesEpisodeSheetPlaysAndDownloadsItsRowsEpisode() throws Exception {
        StartDriver.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        StartDriver driver = new StartDriver();
        RecyclerView popular = driver.launchToHome().findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.getChildViewHolder(popular.getChildAt(0))).binding.rootLayout);
        ValleVoActivity series = (ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        RecyclerView episodes = series.binding.recyclerViewEpisodes;
        episodes.scrollToPosition(1);
        episodes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        episodes.layout(0, 0, 480, 800);
        InterstitialHelper.CastResumeHolder second = (InterstitialHelper.CastResumeHolder) episodes.findViewHolderForAdapterPosition(1);
        StartDriver.tap(second.binding.miniPlay);
        StartDriver.tapPopupItem(R.id.play_menu);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.PlayButtonIcon));
        Intent play = shadowOf(series).getNextStartedActivity();
        assertEquals("The Pass", ((app.model3.PlaybackItem) play.getSerializableExtra("easyplex_media_key")).headers);

        StartDriver.tap(second.binding.miniPlay);
        StartDriver.tapPopupItem(R.id.play_menu);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.episodeDownload));
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.withApp));
        fetched(series, "The Pass");
    }

    /** An anime episode row's download button downloads the episode into the download folder and the downloads tab. */
    @Test
    public void animeEpisodeDownloadButtonFetchesTheEpisode() throws Exception {
        StartDriver.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        RecyclerView animes = main.findViewById(R.id.rv_animes);
        StartDriver.tap(((MediaAdapter.MediaViewHolder) animes.getChildViewHolder(animes.getChildAt(0))).binding.rootLayout);
        AnimeDetailsActivity anime = (AnimeDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.await(() -> anime.serversAdapter.getItemCount() > 0);
        RecyclerView episodes = anime.binding.recyclerViewEpisodes;
        // the rows arrive after the screen's layout: lay the list out as the next frame would
        episodes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        episodes.layout(0, 0, 1080, episodes.getMeasuredHeight());
        StartDriver.tap(((ServersAdapter.ServerHolder) episodes.findViewHolderForAdapterPosition(0)).binding.downloadEpisode);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.withApp));
        DownloadInfo info = fetched(anime, "Spring Wound");
        assertEquals("anime", info.kind);
        playedFromDownloadsTab(main, info);
    }
}
