package ac;

import dagger.android.AndroidInjector;

/** dagger-android AndroidInjector: a = inject; its Factory a_3 has a = create. */
public interface a_2<T> extends AndroidInjector<T> {
    void a(T instance);

    @Override
    default void inject(T instance) {
        a(instance);
    }

    interface a_3<T> extends AndroidInjector.Factory<T> {
        a_2<T> a(T instance);

        @Override
        default AndroidInjector<T> create(T instance) {
            return a(instance);
        }
    }
}
