/*
 * Receives ad-load results for an episode holder, but keeps no reference to the holder and acts on
 * neither a load nor an error.
 */
package app.media.actions;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class EpisodeAdLoadCallback implements LoadAdCallback  {
    public EpisodeAdLoadCallback(CastersAdapter.ActivityHolderC holder){
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
