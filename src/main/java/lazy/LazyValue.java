package lazy;

/** A value made only when it is first asked for. */
public interface LazyValue<T> {
    T get();
}
