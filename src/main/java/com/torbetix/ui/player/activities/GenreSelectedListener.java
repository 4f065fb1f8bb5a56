/*
 * Each spinner pick builds a fresh adapter of this listener's kind, stores it in the matching
 * player field and puts it on the series or movies recycler. The adapter is fed from a switchMap
 * over the player's queryLiveData, and the picked genre's id is then pushed into that query.
 * queryLiveData is shared: every listener's stream that is still observed maps each new id through
 * its own kind.
 */
package com.torbetix.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.model.genres.Genre;

import app.ads.LiveTvAdapter;
import app.ads.MediaAdapter;
import app.ads.MediaListAdapter;
import app.ads.MediaListAdapter2;
import app.player.callbacks.PagedListFunction;

/**
 * A genre picked in one of the player's genre spinners: the titles of that genre are paged into
 * the panel's list. kind is PagedListFunction's source: 0 streaming (the genres panel), 1 anime,
 * 2 movies, 3 series.
 */
public class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final int kind;
    /**
     * The stream observed after the last pick, kept so the next pick can detach it; null before
     * the first pick.
     */
    private LiveData<PagedList> observedPages;

    public GenreSelectedListener(EasyPlexMainPlayer player) {
        this(player, 0);
    }

    protected GenreSelectedListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        player.retryCount = position;
        Genre genre = (Genre) parent.getItemAtPosition(position);
        PagedListAdapter adapter;
        // The kind picks both the adapter class and the player field that keeps it, so that field
        // always holds the adapter now showing this kind.
        if (kind == 0) {
            adapter = player.downloadHelper = new LiveTvAdapter(player, player.playbackListener, player.authManager,
                    player.settingsManager, player.configProvider, player.preferences);
        } else if (kind == 1) {
            adapter = player.resetHelper = new MediaAdapter(player, player.playbackListener, player.authManager,
                    player.settingsManager, player.configProvider, player.preferences, player.repository,
                    player.localRepository);
        } else if (kind == 2) {
            adapter = player.adsHelper = new MediaListAdapter(player, player.playbackListener, player.authManager,
                    player.settingsManager, player.configProvider, player.preferences, player.repository);
        } else {
            adapter = player.webController = new MediaListAdapter2(player, player.playbackListener, player.authManager,
                    player.settingsManager, player.configProvider, player.preferences, player.repository);
        }
        // series and anime titles list in the series panel, the others in the movies panel
        RecyclerView list = kind == 1 || kind == 3 ? player.binding.seriesRecycler : player.binding.mediaRecycler;
        list.setLayoutManager(new LinearLayoutManager(player));
        list.setAdapter(adapter);
        // Without this, the previous pick's stream would keep submitting pages to the adapter it
        // fed; removeObservers drops only the player's observers on that one LiveData.
        if (observedPages != null) {
            observedPages.removeObservers(player);
        }
        LiveData<PagedList> pages = Transformations.switchMap(player.queryLiveData, new PagedListFunction(player, kind));
        // Each new PagedList the stream emits replaces the adapter's list.
        pages.observe(player, adapter::submitList);
        observedPages = pages;
        // This is set last, after the new stream is observed; for a genre with id 28 the query
        // becomes "28" and the stream switches to that genre's pages.
        player.queryLiveData.setValue(String.valueOf(genre.getId()));
    }

    /**
     * Nothing happens, so the list keeps the last genre's pages.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
