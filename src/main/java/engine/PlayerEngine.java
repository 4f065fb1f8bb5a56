package engine;

import android.view.View;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.torbetix.ui.player.views.EasyPlexPlayerView;

/** The player and the views it plays on, with the position a new start seeks to. */
public class PlayerEngine {
    public ExoPlayer player;
    public View overlayView;
    public EasyPlexPlayerView playerView;
    public WebView webView;
    public long startPosition = C.TIME_UNSET;
}
