package com.torbetix.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.ui.casts.CastDetailsActivity;

import app.ui.download.CastAdapter;
import app.vallevo.RelatedAdapter;

import app.media.actions.MediaListAdapter4;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * A tap on a card of the home screen's latest-movies row opens the movie details screen with that movie,
 * which loads it from the backend and shows its title and overview. The screen's check of a stored entry (showReleaseYear)
 * still finishes the screen, as the app has none stored; it runs after the title is bound and does not return early.
 * Iron Harbor's screen also shows its genre, lists its cast (a tapped actor opens the actor screen) and the movies
 * that share a genre with it.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void latestMoviesCardOpensTheMovieWithItsTitleAndOverview() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();

        RecyclerView latest = main.findViewById(R.id.rv_latest);
        MediaListAdapter4.MediaViewHolder card =
                (MediaListAdapter4.MediaViewHolder) latest.getChildViewHolder(latest.getChildAt(0));
        String title = card.binding.titleText.getText().toString();
        StartDriver.tap(card.binding.rootLayout);

        Intent opened = shadowOf(main).peekNextStartedActivity();
        assertNotNull(opened);
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        Media movie = opened.getParcelableExtra("movie");
        Activity details = driver.follow(Duration.ZERO, Duration.ofSeconds(3));

        List<String> texts = StartDriver.texts(details);
        assertTrue(texts.toString(), texts.contains(title));
        assertTrue(texts.toString(), texts.contains(movie.getOverview()));
        // Its controls show, those that are layouts with their words.
        assertEquals(List.of(), StartDriver.unseenControls(details.getWindow().getDecorView()));
        assertTrue(texts.toString(), texts.containsAll(List.of("Play", "Trailer", "Download", "Comments", "Share", "Report")));
    }

    @Test
    public void ironHarborListsItsGenreCastAndRelatedMovies() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        RecyclerView latest = driver.launchToHome().findViewById(R.id.rv_latest);
        for (int i = 0; i < latest.getAdapter().getItemCount(); i++) {
            latest.scrollToPosition(i);
            StartDriver.settle(Duration.ZERO);
            MediaListAdapter4.MediaViewHolder card = (MediaListAdapter4.MediaViewHolder) latest.findViewHolderForAdapterPosition(i);
            if (card.binding.titleText.getText().toString().equals("Iron Harbor")) StartDriver.tap(card.binding.rootLayout);
        }
        MovieDetailsActivity details = (MovieDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        RelatedAdapter related = (RelatedAdapter) details.binding.secondTabContent.getAdapter();

        assertTrue(StartDriver.texts(details).toString(), StartDriver.texts(details).containsAll(List.of("Drama", "Ada Marsh")));
        assertEquals("Ben Okafor", details.castAdapter.casts.get(1).getName());
        assertEquals("The Quiet Orbit", related.items.get(0).getTitle());
        assertEquals(1, related.getItemCount());

        StartDriver.tap(((CastAdapter.CastViewHolder) details.binding.firstTabContent.findViewHolderForAdapterPosition(0)).binding.container);
        Intent actor = shadowOf(details).getNextStartedActivity();
        assertEquals(CastDetailsActivity.class.getName(), actor.getComponent().getClassName());
        assertEquals("Ada Marsh", ((Cast) actor.getParcelableExtra("cast")).getName());

        RelatedAdapter.RelatedViewHolder row = (RelatedAdapter.RelatedViewHolder) details.binding.secondTabContent.findViewHolderForAdapterPosition(0);
        assertEquals("The Quiet Orbit", row.binding.title.getText().toString());
        StartDriver.tap(row.binding.itemLayout);
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("The Quiet Orbit", ((Media) opened.getParcelableExtra("movie")).getTitle());
    }
}
