/*
 * Sets on view a PlayerActionClickListener holding the player and position, replacing any click
 * listener the view had.
 */
package app.player.callbacks;

import android.widget.ImageView;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerClickBinder {

    public static void bindPlayerClick(EasyPlexMainPlayer easyPlexMainPlayer, int position, ImageView view) {
        view.setOnClickListener(new PlayerActionClickListener(easyPlexMainPlayer, position));
    }
}
