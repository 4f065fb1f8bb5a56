package r1;

import com.bumptech.glide.request.transition.Transition;

/** Glide's Transition. */
public interface f_2<R> extends Transition<R> {
}
