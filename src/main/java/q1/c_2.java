/*
 * Adapts Glide's CustomTarget to short abstract hooks. The final callbacks forward to a, e and b,
 * so subclasses must implement a and b and may override e, which does nothing by default.
 */
package q1;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Glide's CustomTarget: a = onResourceReady, e = onLoadFailed, b = onLoadCleared. */
public abstract class c_2 extends CustomTarget<Object> {

    public abstract void a(@NonNull Object resource, @Nullable r1.f_2 transition);

    public abstract void b(@Nullable Drawable placeholder);

    public void e(@Nullable Drawable errorDrawable) {
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
        // A transition that is not an r1.f_2 is passed on as null.
        a(resource, transition instanceof r1.f_2 ? (r1.f_2) transition : null);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        e(errorDrawable);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        b(placeholder);
    }
}
