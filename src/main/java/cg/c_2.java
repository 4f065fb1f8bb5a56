/*
 * Creates a ToastCompat through a and keeps it as the Toast field; b attaches a bad-token listener
 * and returns the same wrapper for chaining.
 */
package cg;

import android.content.Context;
import android.widget.Toast;

import me.drakeet.support.toast.BadTokenListener;
import me.drakeet.support.toast.ToastCompat;

/** ToastCompat: a(…) = makeText, b = setBadTokenListener, field a = the toast to show. */
public final class c_2 {
    public final Toast a;

    private c_2(ToastCompat toast) {
        this.a = toast;
    }

    public static c_2 a(Context context, CharSequence text, int duration) {
        return new c_2(ToastCompat.makeText(context, text, duration));
    }

    /**
     * The cast always holds because the only constructor takes a ToastCompat.
     */
    public c_2 b(BadTokenListener listener) {
        ((ToastCompat) a).setBadTokenListener(listener);
        return this;
    }
}
