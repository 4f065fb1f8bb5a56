/*
 * Fades the toolbar of a details screen in as the scroll view moves, and shows the media title
 * once scrolling passes 256 px. The constructor that is used fixes the kind to 0 (anime details)
 * or 1 (ValleVo). Each scroll event rereads scrollY from the host's binding and recomputes the
 * color and title state from it.
 */
package app.ads2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;

public final class ScrollToolbarListener
        implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    /**
     * Typed as Object because the two activities share this listener. kind picks the cast in
     * onScrollChanged.
     */
    public final Object host;
    public final Media media;

    public ScrollToolbarListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.kind = 0;
        this.host = animeDetailsActivity;
        this.media = media;
    }

    public ScrollToolbarListener(ValleVoActivity valleVoActivity, Media media) {
        this.kind = 1;
        this.host = valleVoActivity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {

        // The constructors set only 0 or 1, so the default branch always serves ValleVoActivity.
        switch (this.kind) {
            default: {
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.host;
                Media media = this.media;
                int n = valleVoActivity.binding.scrollView.getScrollY();
                int n2 = Color.parseColor("#E6070707");
                // Below 256 px the alpha byte becomes the smaller of 0xE6 and scrollY. At 0 the
                // toolbar is transparent, and at 128 its alpha is 0x80. The title is cleared and hidden.
                if (n < 256) {
                    // 16777215 is 0x00FFFFFF, so the RGB is kept and only the alpha byte is
                    // replaced. The alpha reaches its full 0xE6 (230) at scrollY 230. At 240, for
                    // example, min(240, 230) gives 230, the same color as at 256 and beyond.
                    n2 = (n2 & 16777215) | (Math.min(n, n2 >>> 24) << 24);
                    valleVoActivity.binding.toolbarTitle.setText("");
                    valleVoActivity.binding.toolbarTitle.setVisibility(View.GONE);
                } else {
                    valleVoActivity.binding.toolbarTitle.setText(media.getTitle());
                    valleVoActivity.binding.toolbarTitle.setVisibility(View.VISIBLE);
                }
                valleVoActivity.binding.toolbar.setBackgroundColor(n2);
                break;
            }
            case 0: {
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.host;
                Media media = this.media;
                int n = animeDetailsActivity.binding.scrollView.getScrollY();
                int n3 = Color.parseColor("#E6070707");
                // Same rule as the ValleVo branch: below 256 the alpha is min(scrollY, 230) and
                // the title is cleared and gone. At 256 and beyond the full color is used and the
                // media title is shown.
                if (n < 256) {
                    n3 = (n3 & 16777215) | (Math.min(n, n3 >>> 24) << 24);
                    animeDetailsActivity.binding.toolbarTitle.setText("");
                    animeDetailsActivity.binding.toolbarTitle.setVisibility(View.GONE);
                } else {
                    animeDetailsActivity.binding.toolbarTitle.setText(media.getTitle());
                    animeDetailsActivity.binding.toolbarTitle.setVisibility(View.VISIBLE);
                }
                animeDetailsActivity.binding.toolbar.setBackgroundColor(n3);
            }
        }
    }
}
