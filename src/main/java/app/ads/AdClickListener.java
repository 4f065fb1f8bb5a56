/*
 * Ad-click callback whose branch is fixed by the kind code given at construction. The two shared
 * instances cover kinds 0 and 1, and any kind other than 0 takes the default branch.
 */
package app.ads;

import androidx.recyclerview.widget.DiffUtil;

import com.appnext.core.callbacks.OnAdClicked;
import com.torbetix.data.local.entity.Media;

public final  class AdClickListener implements OnAdClicked {
    public static final AdClickListener DEFAULT = new AdClickListener(0);
	public static final AdClickListener ALT = new AdClickListener(1);

	public final int kind;

	public AdClickListener(int kind) {
		this.kind = kind;
	}

	@Override
	public final void adClicked() {
		// Only kind 0 takes the first branch; 1 and every other value fall to the default branch.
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
