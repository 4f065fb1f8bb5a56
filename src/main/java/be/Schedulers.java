package be;

/** The same schedulers as {@link a_2}. */
public final class Schedulers {
    public static final kd.k_2 b = a_2.b;

    private Schedulers() {
    }
}
