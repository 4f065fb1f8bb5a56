/*
 * Receives the links resolved for one server and either plays the single result at once or lets
 * the user choose a quality from a dialog whose taps go to OptionClickListener branch 0. Both
 * paths end in AdManager2.playStream with the ServerItem at position; a failed lookup only shows a
 * toast.
 */
package app.ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;

import java.util.ArrayList;
import java.util.List;

import resolver.LinkResolver;
import quality.QualityOption;
import app.servers.ServerGroup;
import servers.ServerItem;

public class QualityPickerCallback2 implements LinkResolver.DownloadItemHolder {
    public final List items;
    public final ServerGroup serverGroup;
    public final int position;
    public final AdManager2 adapter;

    public QualityPickerCallback2(AdManager2 adapter, ServerGroup serverGroup, List list, int i) {
        this.adapter = adapter;
        this.serverGroup = serverGroup;
        this.items = list;
        this.position = i;
    }

    @Override
    public void onLinksFetched(ArrayList<QualityOption> arrayList, boolean multiple) {
        // A single result is played without a dialog, which needs a non-null, non-empty list since
        // get(0) is read before any null check.
        if (!multiple) {
            this.adapter.playStream(this.serverGroup, arrayList.get(0).url, (ServerItem) this.items.get(this.position));
        } else if (arrayList != null) {
            // Dialog labels follow the list order, e.g. options 720p then 1080p give rows 0 and 1,
            // and tapping row 1 plays the second option's url.
            CharSequence[] qualities = new CharSequence[arrayList.size()];
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                qualities[i2] = arrayList.get(i2).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context, R.style.MyAlertDialogTheme);
            AlertDialogs.setupDialog(this.adapter.context, R.string.select_qualities, builder, true);
            builder.setItems(qualities, new OptionClickListener(this, this.serverGroup, arrayList, this.items, this.position));
            builder.show();
        } else {
            Toast.makeText(this.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
