package pd;

/** RxJava 3 Functions: a = identity, c = empty action, d = empty consumer. */
public final class a_2 {
    public static final nd.d_2<Object, Object> a = x -> x;
    public static final nd.a_2 c = () -> {
    };
    public static final nd.c_2<Object> d = x -> {
    };

    private a_2() {
    }
}
