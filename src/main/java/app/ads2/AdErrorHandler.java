/*
 * Receives ad error callbacks through OnAdError. Three shared instances carry kinds 0, 1 and 2,
 * and adError switches on the kind, but every branch returns without acting, including default for
 * any other value, so the message is dropped.
 */
package app.ads2;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorHandler implements OnAdError {

    public static final AdErrorHandler SILENT = new AdErrorHandler(0);
    public static final AdErrorHandler SERIE_DETAILS = new AdErrorHandler(1);
    public static final AdErrorHandler DEFAULT_HANDLER = new AdErrorHandler(2);

    public final int kind;

    public AdErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String errorMessage) {
        switch (kind) {
            case 0:
                // SILENT
                break;
            case 1:
                // SERIE_DETAILS
                break;
            default:
                // DEFAULT_HANDLER
                break;
        }
    }
}
