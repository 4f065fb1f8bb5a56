package app.ads2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shared configuration for {@link AlertDialog} builders.
 */
public final class AlertDialogs {

    /**
     * Sets the title from a string resource and whether the dialog is cancelable.
     */
    public static void setupDialog(Context context, int titleResId,
                                    AlertDialog.Builder builder, boolean cancelable) {
        // The title is resolved through context at call time, so it follows that context's locale.
        builder.setTitle(context.getString(titleResId));
        builder.setCancelable(cancelable);
    }
}
