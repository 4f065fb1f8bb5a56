package androidx.constraintlayout.core.state;

import java.lang.reflect.InvocationTargetException;

/**
 * Outline: the premium flag of the signed-in user, holder.getProfile().getPremium(). The holder is
 * the settings or auth store, which the code passes under several types, so the two getters are
 * looked up on the objects at hand. A profile without the flag (a guest's, before any sign-in) is not premium.
 */
public final class h_2 {
    private h_2() {
    }

    public static int a(Object holder) {
        Object profile = get(holder, "getProfile");
        Number premium = (Number) get(profile, "getPremium");
        return premium == null ? 0 : premium.intValue();
    }

    private static Object get(Object target, String getter) {
        try {
            return target.getClass().getMethod(getter).invoke(target);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException(target.getClass().getName() + " has no public " + getter + "()", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }
}
