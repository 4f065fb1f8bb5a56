/*
 * Builds a Dialog in one call. The window feature is requested before the content view is set,
 * because Android requires features to be requested before content is added. Cancelability is
 * applied last.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;

 public final class DialogFactory {

    public static Dialog createDialog(
            final Context context,
            final int windowFeature,
            final int contentView,
            final boolean cancelable) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(windowFeature);
        dialog.setContentView(contentView);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
