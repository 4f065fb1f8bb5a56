/*
 * Passes a row click on to a callback, together with the row position captured when the listener
 * was created.
 */
package player.settings;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  public final ItemClickCallback callback;
  public final int position;

  public PositionClickListener(ItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // The position is fixed at construction, not looked up when the click happens, so it is only
    // accurate while the rows keep their order.
    callback.onItemClick(position, view);
  }

  public interface ItemClickCallback {
    void onItemClick(int position, View view);
  }
}
