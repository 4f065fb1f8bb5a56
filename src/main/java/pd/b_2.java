/*
 * Holds a null-safe equality test and a guard for positive int arguments.
 */
package pd;

import io.reactivex.rxjava3.functions.BiPredicate;

import java.util.Objects;

/** RxJava 3 ObjectHelper: a = the equals comparer, a(int, String) = verifyPositive. */
public final class b_2 {
    public static final BiPredicate<Object, Object> a = Objects::equals;

    private b_2() {
    }

    public static int a(int value, String name) {
        // Zero counts as invalid too: a value of 0 throws, while 1 is returned unchanged.
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
