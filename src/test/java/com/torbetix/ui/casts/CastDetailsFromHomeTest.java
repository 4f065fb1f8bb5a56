package com.torbetix.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;

import app.cast.FilmographyAdapter;
import app.media.actions.CastAdapter;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A tap on an actor of the home screen's popular-casters row opens the actor screen, which loads the actor
 * from the backend and shows the name, biography and filmography (the stand-in's Ada Marsh plays in three titles, "Iron Harbor" first,
 * the series "Northbound" third, under its name).
 * The views are read directly: the screen keeps them hidden until the actor's TMDB ids answer too.
 */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void casterOpensTheActorWithBiographyAndFilmography() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();

        RecyclerView casters = main.findViewById(R.id.rv_popular_casters);
        CastAdapter.CastViewHolder row = (CastAdapter.CastViewHolder) casters.getChildViewHolder(casters.getChildAt(0));
        StartDriver.tap(row.binding.rootLayout);

        Intent opened = shadowOf(main).peekNextStartedActivity();
        assertNotNull(opened);
        assertEquals(CastDetailsActivity.class.getName(), opened.getComponent().getClassName());
        CastDetailsActivity actor = (CastDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        FilmographyAdapter filmography = (FilmographyAdapter) actor.binding.filmographyList.getAdapter();
        StartDriver.await(() -> filmography.getItemCount() > 0);

        assertEquals("Ada Marsh", actor.binding.castName.getText().toString());
        assertEquals("Stand-in actor.", actor.binding.castBiography.getText().toString());
        // Its social links and filmography rows show.
        assertEquals(java.util.List.of(), StartDriver.unseenControls(actor.getWindow().getDecorView()));
        assertEquals(3, filmography.getItemCount());
        assertEquals("Iron Harbor", filmography.getCurrentList().get(0).getTitle());
        // The series among them (Northbound, third) shows its name on its tile.
        RecyclerView list = actor.binding.filmographyList;
        list.scrollToPosition(2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals("Northbound", ((FilmographyAdapter.FilmographyViewHolder) list.findViewHolderForAdapterPosition(2))
                .binding.titleText.getText().toString());
    }

}
