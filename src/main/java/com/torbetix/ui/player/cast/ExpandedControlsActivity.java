package com.torbetix.ui.player.cast;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;

import app.cast.CastQueueManager;

/** The controls of what plays on the cast device: shows the title of the item playing. */
public class ExpandedControlsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        CastQueueManager queue = CastQueueManager.getInstance(this);
        int position = queue.getPositionByItemId(queue.getCurrentItemId());
        if (!queue.detached && position >= 0) {
            title.setText(titleOf(queue.getItem(position)));
        }
        setContentView(title);
    }

    /** The item's title, or its content id when it has no metadata. */
    public static String titleOf(MediaQueueItem item) {
        MediaMetadata metadata = item.getMedia().getMetadata();
        return metadata != null ? metadata.getString(MediaMetadata.KEY_TITLE) : item.getMedia().getContentId();
    }
}
