package app.media.actions;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.util.AppUtils;

import quality.QualityOption;

import java.util.ArrayList;

/**
 * Dialog options item click helper class.
 */
public final class QualityChoiceClickListener implements View.OnClickListener {

	// selects which action a click runs
	public final int mode;
	public final QualitySelectionCallback callback;
	public final ArrayList qualities;
	public final int index;
	public final LatestEpisodes episode;
	public final Dialog dialog;

	/**
	 * Fixes mode to 3, which falls to the default branch and plays the episode in the app.
	 */
	public QualityChoiceClickListener(QualitySelectionCallback callback, LatestEpisodes episode, ArrayList qualitiesURl,int index, Dialog dialog){
		this.mode = 3;
		this.callback = callback;
		this.episode = episode;
		this.qualities = qualitiesURl;
		this.index = index;
		this.dialog = dialog;
	}

	public QualityChoiceClickListener(QualitySelectionCallback callback, ArrayList qualitiesURl, int index, LatestEpisodes episode, Dialog dialog, int mode){
		this.mode = mode;
		this.callback = callback;
		this.qualities = qualitiesURl;
		this.index = index;
		this.episode = episode;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Modes 0, 1 and 2 hand the chosen URL to an external app, and any other value plays in
		// the app. index must be in range for qualities, and its items must be QualityOption, or the
		// get or the cast throws.
		switch (mode) {
			case 0:
				AppUtils.openInVlc(callback.host.outer.context, ((QualityOption) qualities.get(index)).url, episode, callback.host.outer.settingsProvider);
				dialog.hide();
				return;
			case 1:
				AppUtils.openInMxPlayer(callback.host.outer.context, ((QualityOption) qualities.get(index)).url, episode, callback.host.outer.settingsProvider);
				dialog.hide();
				return;
			case 2:
				AppUtils.openInWebCast(callback.host.outer.context, ((QualityOption) qualities.get(index)).url, episode, callback.host.outer.settingsProvider);
				dialog.hide();
				return;
			default:
				ConfigConstants.ConfigKeys.startPlayer(callback.host, episode, ((QualityOption) qualities.get(index)).url);
				dialog.hide();
				return;
		}
	}

}
