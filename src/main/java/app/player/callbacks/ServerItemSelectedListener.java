/*
 * Reacts to a server-group choice by showing that group's servers in a horizontal list. Each
 * selection records the position in player.retryCount, which the genre observers later use to
 * restore their spinner selection. It then labels the group and reconfigures recyclerViewServers.
 * Finally it installs a new ServerAdapter built from the group's id, name and episode id, plus the
 * player's shared services.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.AppUtils;

import app.ads.ServerAdapter;
import app.seasons.MediaGroup;
import decoration.GridSpacingDecoration;

public  class ServerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public  final EasyPlexMainPlayer player;
    public  final Media media;

    public ServerItemSelectedListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        player.retryCount = position;
        AppUtils.hideSystemBars(player, true, 5000);
        // The spinner's adapter must hold MediaGroup items; any other type fails this cast.
        MediaGroup selectedItem = (MediaGroup) parent.getItemAtPosition(position);
        String groupId = String.valueOf(selectedItem.getId());
        String serverName = selectedItem.getName();
        String mediaId = String.valueOf(media.getId());
        String id_episode = selectedItem.getEpisodeId();
        player.binding.textViewSelectedGroup.setText(selectedItem.getName());

        player.binding.recyclerViewServers.setHasFixedSize(true);
        player.binding.recyclerViewServers.setNestedScrollingEnabled(false);
        player.binding.recyclerViewServers
                .setLayoutManager(new LinearLayoutManager(player, RecyclerView.HORIZONTAL, false));
        player.binding.recyclerViewServers.addItemDecoration(new GridSpacingDecoration(1,
                AppUtils.dpToPx(player, 0), true));
        player.binding.recyclerViewServers.setItemViewCacheSize(20);
        /* we make each time a new contruction of adapter */
        player.serverAdapter = new ServerAdapter(
                mediaId,
                id_episode,
                groupId,
                serverName,
                player.playbackListener, player.authManager, player.settingsManager, player.configProvider,
               player.preferences, player.repository, player);

        // With PREVENT_WHEN_EMPTY, the RecyclerView holds back saved scroll state until the
        // adapter has items.
        player.serverAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        // Items go straight into the adapter's field rather than through its constructor.
        player.serverAdapter.items = selectedItem.getItems();
        player.serverAdapter.notifyDataSetChanged();
        player.binding.recyclerViewServers.setAdapter(player.serverAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // When nothing is selected, the system bars are still hidden; retryCount and the list stay
        // as they were.
        AppUtils.hideSystemBars(player, true, 5000);
    }
}
