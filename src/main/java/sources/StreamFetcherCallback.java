package sources;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.model.MediaSource;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AlertDialogs;
import app.ads2.ServersAdapter;
import media.MediaItem2;
import quality.QualityOption;
import resolver.LinkResolver;

/**
 * Receives the qualities resolved for a source picked in an anime episode's source list
 * (RatingObserver kind 19). One quality plays at once; several are listed first, and the picked
 * one plays. sources and position find the picked source again.
 */
public class StreamFetcherCallback implements LinkResolver.DownloadItemHolder {
    public final ServersAdapter adapter;
    public final MediaItem2 episode;
    public final List sources;
    public final int position;

    public StreamFetcherCallback(ServersAdapter adapter, MediaItem2 episode, List sources, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public void onLinksFetched(ArrayList<QualityOption> links, boolean multiple) {
        if (!multiple) {
            play(links.get(0).url);
        } else if (links != null) {
            // Labels keep the list order, so the tapped row is the same index into links.
            CharSequence[] qualities = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                qualities[i] = links.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            AlertDialogs.setupDialog(adapter.context, R.string.select_qualities, builder, true);
            builder.setItems(qualities, (dialog, which) -> play(links.get(which).url));
            builder.show();
        } else {
            Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    void play(String url) {
        adapter.startPlayback(episode, url, (MediaSource) sources.get(position));
    }

    @Override
    public void onError() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
