/*
 * Appnext click callback that does nothing. Its five shared instances differ only in kind, which
 * adClicked does not read.
 */
package app.media.actions;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickHandler implements OnAdClicked {
    public final int kind;
    /**
     * Shared instances for kinds 0 through 4, so callers need not allocate a new handler.
     */
    public static final AdClickHandler FIRST = new AdClickHandler(0);
    public static final AdClickHandler SECOND = new AdClickHandler(1);
    public static final AdClickHandler THIRD = new AdClickHandler(2);
    public static final AdClickHandler FOURTH = new AdClickHandler(3);
    public static final AdClickHandler FIFTH = new AdClickHandler(4);
    public AdClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        // Ad clicks need no handling for any kind.
    }
}
