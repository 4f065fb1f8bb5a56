/*
 * Looks up the Cast session currently active for the app through the shared CastContext's session
 * manager, which yields null when no session is connected.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public final class CastSessionUtil {

    public static CastSession currentCastSession(final Context context) {
        final CastContext instance = CastContext.getSharedInstance(context);
        return instance.getSessionManager().getCurrentCastSession();
    }
}
