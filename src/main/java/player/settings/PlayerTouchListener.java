/*
 * Blocks touches on a view while an ad is showing in the player: returning true consumes the
 * event, so the view does nothing with it.
 */
package player.settings;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.PlayerHostFragment;
import app.model.PlayerViewState;

public final class PlayerTouchListener implements View.OnTouchListener {
  public final TouchHost host;

  public PlayerTouchListener(TouchHost host, int sourceId) {
    this.host = host;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    PlayerViewState state = ((PlayerHostFragment) host).playerState;
    // With no player state yet, touches pass through.
    return state != null && state.isAdShowing();
  }

  public interface TouchHost {}
}
