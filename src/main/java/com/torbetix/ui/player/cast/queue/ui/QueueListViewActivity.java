/*
 * Builds a one-line text list of the cast queue: each queued item's title, or its content id when
 * it has no metadata, read once when the screen is created.
 */
package com.torbetix.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.List;

import app.cast.CastQueueManager;

import com.torbetix.ui.player.cast.ExpandedControlsActivity;

/** Lists the titles queued on the cast device, in queue order. */
public class QueueListViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> titles = new ArrayList<>();
        // The list is a snapshot; later queue changes don't reach it until the screen is created
        // again.
        for (MediaQueueItem item : CastQueueManager.getInstance(this).queueItems) {
            titles.add(ExpandedControlsActivity.titleOf(item));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        setContentView(list);
    }
}
