package app.media.actions;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;

import app.ads2.AlertDialogs;
import app.ads2.RatingObserver;
import quality.QualityOption;
import resolver.LinkResolver;

import java.util.ArrayList;

/**
 * Quality selection dialog.
 */
public class QualitySelectionCallback implements LinkResolver.DownloadItemHolder {

	public final ConfigConstants.ConfigKeys host;
	public final LatestEpisodes episode;

	public QualitySelectionCallback(ConfigConstants.ConfigKeys host, LatestEpisodes episode){
		this.host = host;
		this.episode = episode;
	}

	@Override
	public void onLinksResolved(ArrayList<QualityOption> qualities, boolean displayAsList) {
		// Labels are built in the order of qualities, so the chosen item's index maps straight
		// back to its QualityOption. The direct branch plays the first link with no null check, so
		// qualities must hold at least one link.
		if (displayAsList) {
			if (qualities != null) {
				CharSequence[] qualitiesURl = new CharSequence[qualities.size()];
				for (int k = 0; k < qualities.size(); k++) {
					qualitiesURl[k] = qualities.get(k).label;
				}
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(host.outer.context, R.style.MyAlertDialogTheme);
				AlertDialogs.setupDialog(host.outer.context, R.string.select_qualities, alertDialog, true);

				alertDialog.setItems(qualitiesURl, new RatingObserver(this, qualities, episode));

				alertDialog.show();
			} else {
				Toast.makeText(host.outer.context, "NULL", Toast.LENGTH_SHORT).show();
			}
		} else {
			ConfigConstants.ConfigKeys.startPlayer(host, episode, qualities.get(0).url);

		}
	}

	@Override
	public void onError() {
		Toast.makeText(host.outer.context, "Error", Toast.LENGTH_SHORT).show();
	}
}
