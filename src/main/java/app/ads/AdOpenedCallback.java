/*
 * Appnext open callback tagged with a kind that selects one of two branches. PRIMARY and SECONDARY
 * are shared instances for kinds 0 and 1.
 */
package app.ads;

import androidx.recyclerview.widget.DiffUtil;

import com.appnext.core.callbacks.OnAdOpened;
import com.torbetix.data.local.entity.Media;

public final class AdOpenedCallback implements OnAdOpened {
    public static final AdOpenedCallback PRIMARY = new AdOpenedCallback(0);
    public static final AdOpenedCallback SECONDARY = new AdOpenedCallback(1);

    public final int kind;

    public AdOpenedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Only reads static state; opening the ad triggers no other action
        switch (this.kind) {
            // Kind 0 reads MediaAdapter.MediaViewHolder.TYPE. Any other kind, including 1, falls
            // to the default branch, which reads the shared diff callback.
            case 0: {
                int typeItem = MediaAdapter.MediaViewHolder.TYPE;
                return;
            }
            default: {
                DiffUtil.ItemCallback<Media> callback = MediaListAdapter2.DIFF_CALLBACK;
                return;
            }
        }
    }
}
