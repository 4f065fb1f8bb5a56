/*
 * Receives the resolved quality options for an episode and either lets the user pick one or plays
 * the single option. When the quality-layout flag is set, it shows a dialog of quality labels
 * whose click handler gets this callback, the options and the episode. When the flag is clear, it
 * starts the owner's player on the first URL.
 */
package app.media.actions;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.RatingObserver;
import resolver.LinkResolver;
import quality.QualityOption;

public class SourceSelectionCallback implements LinkResolver.DownloadItemHolder {

    public final ConfigConstants.SourceController owner;
    public final LatestEpisodes episodes;

    public SourceSelectionCallback(ConfigConstants.SourceController owner, LatestEpisodes ep) {
        this.owner = owner;
        this.episodes = ep;
    }

    @Override
    public void onQualityLoaded(ArrayList<QualityOption> qualityOptions, boolean showQualityLayout) {
        if (showQualityLayout) {
            // Si hay mÃºltiples calidades, se muestra selector
            if (qualityOptions != null) {
                // Labels follow the list order, so dialog row i maps back to
                // qualityOptions.get(i); with two options, rows 0 and 1 show their labels in list
                // order.
                CharSequence[] labels = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    labels[i] = qualityOptions.get(i).quality;
                }

                // ðŸ§  Mostrar un diÃ¡logo con las opciones de calidad
                AlertDialog.Builder dialog = new AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);
                dialog.setTitle("Select Source Quality");
                dialog.setCancelable(true);

                LatestEpisodes episodesToPlay = episodes;
                dialog.setItems(labels, new RatingObserver(this,qualityOptions, episodesToPlay));

                dialog.show();
            } else {
                // A null list with the layout flag set only shows a short toast and plays nothing.
                Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Si solo hay una URL disponible
            ConfigConstants.ConfigKeys.startPlayer(owner, episodes, qualityOptions.get(0).url);
            // Without the selector, the first option is played, so the list must
            // hold at least one entry.
            sl.a_2.a.d("URL IS :" + qualityOptions.get(0).url, new Object[0]);
        }
    }

    @Override
    public void onError() {
        // A failed resolution shows a plain toast and plays nothing.
        Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
