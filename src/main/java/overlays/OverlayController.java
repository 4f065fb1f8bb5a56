package overlays;

import android.view.View;

/** The overlay shown over the player for ads; hide() removes it. */
public class OverlayController {
    public View view;

    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
