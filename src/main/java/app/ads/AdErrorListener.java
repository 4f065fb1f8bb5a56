/*
 * Ad-error callback chosen by a kind code fixed at construction, with shared instances for kinds 0
 * and 1.
 */
package app.ads;

import androidx.recyclerview.widget.DiffUtil;

import com.appnext.core.callbacks.OnAdError;
import com.torbetix.data.local.entity.Media;

public final  class AdErrorListener implements OnAdError {
    public static final AdErrorListener FIRST = new AdErrorListener(0);
	public static final AdErrorListener SECOND = new AdErrorListener(1);

	public final int kind;

	public AdErrorListener(int kind) {
		this.kind = kind;
	}

	@Override
	public final void adError(String error) {
		// Only kind 0 takes the first branch; any other kind, including 1, takes the default
		// branch.
		switch (kind) {
			case 0: {
				int type = MediaAdapter.MediaViewHolder.TYPE;
				return;
			}
			default: {
				DiffUtil.ItemCallback<Media> callback = MediaListAdapter.DIFF_CALLBACK;
				return;
			}
		}
	}
}
