package bc;

/** Dagger's InstanceFactory: provides the instance it was built with. */
public final class e_2<T> implements d_2<T> {
    private final T instance;

    public e_2(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
