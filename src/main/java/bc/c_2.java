/*
 * Memoizes a provider. get reads the volatile instance without a lock, and only while it still
 * holds the UNSET sentinel does it enter a synchronized block and check again, so concurrent first
 * calls build one value, and a null result is kept as well.
 */
package bc;

import javax.inject.Provider;

/** Dagger's DoubleCheck: asks the wrapped provider once and hands out that one instance. */
public final class c_2<T> implements fe.a_2<T>, dagger.Lazy<T> {
    private static final Object UNSET = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNSET;

    public c_2(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    // Once instance no longer equals UNSET the provider is never read again, so
                    // dropping it lets it be collected.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
