/*
 * A Vungle load callback that ignores the activity it is given and does nothing on either a
 * successful load or an error.
 */
package app.vallevo;

import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class EpisodeVungleLoadCallback implements LoadAdCallback {
    public EpisodeVungleLoadCallback(EpisodeDetailsActivity activity) {}

    @Override
    public void onAdLoad(String s) {}

    @Override
    public void onError(String s, VungleException e) {}
}
