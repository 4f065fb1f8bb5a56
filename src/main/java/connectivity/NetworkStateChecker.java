package connectivity;

import android.app.Activity;

import com.google.android.exoplayer2.ExoPlayer;

/** The player's settings menu state: the screen and the player it acts on. */
public class NetworkStateChecker {

    public Activity activity;

    public ExoPlayer player;
}
