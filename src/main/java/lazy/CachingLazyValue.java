package lazy;

/** Wraps a {@link LazyValue} so that it is asked once; later calls return the same value. */
public final class CachingLazyValue<T> implements LazyValue<T> {
    private LazyValue<T> source;
    private T value;

    public CachingLazyValue(LazyValue<T> source) {
        this.source = source;
    }

    @Override
    public synchronized T get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
