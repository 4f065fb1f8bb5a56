package androidx.constraintlayout.core.state;

import io.reactivex.rxjava3.functions.Predicate;

import me.drakeet.support.toast.BadTokenListener;

/** The app's lambdas: t ignores a toast's bad token, u passes a search query that is not blank. */
public final class d_2 {
    public static final BadTokenListener t = toast -> {
    };
    public static final Predicate<String> u = query -> !query.trim().isEmpty();

    private d_2() {
    }
}
