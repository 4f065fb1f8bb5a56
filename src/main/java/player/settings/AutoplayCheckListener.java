/*
 * Saves the player's autoplay switch as the boolean preference "autoplay_check" and confirms the
 * new state with a toast. The host must be a PlayerHostFragment, and nothing happens until its
 * playerState is set.
 */
package player.settings;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.torbetix.R;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import app.databinding.PlayerHostFragment;
import app.model.PlayerViewState;

public final class AutoplayCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final PlayerHost host;

  public AutoplayCheckListener(PlayerHost host, int sourceId) {
    this.host = host;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // A host that is not a PlayerHostFragment throws ClassCastException here.
    PlayerViewState state = ((PlayerHostFragment) host).playerState;
    if (state != null) {
      // The state's host activity must be the main player activity, whose editor receives the
      // preference.
      EasyPlexMainPlayer player = (EasyPlexMainPlayer) state.hostActivity;
      if (isChecked) {
        // The key must match whatever reads the autoplay setting elsewhere.
        player.editor.putBoolean("autoplay_check", true).apply();
        Toast.makeText(player, player.getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show();
      } else {
        player.editor.putBoolean("autoplay_check", false).apply();
        Toast.makeText(player, player.getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show();
      }
    }
  }

  public interface PlayerHost {}
}
