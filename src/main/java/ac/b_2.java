/*
 * Finds the factory bound to an instance's exact runtime class, or failing that to its class name,
 * builds an injector from it and runs that injector on the same instance.
 */
package ac;

import java.util.Map;

import javax.inject.Provider;

/**
 * dagger-android DispatchingAndroidInjector: injects an instance through the factory bound to its
 * class, or to its class name.
 */
public final class b_2<T> implements a_2<T> {
    private final Map<Class<?>, ? extends Provider<?>> injectorFactoriesByClass;
    private final Map<String, ? extends Provider<?>> injectorFactoriesByName;

    public b_2(Map<Class<?>, ? extends Provider<?>> injectorFactoriesByClass,
               Map<String, ? extends Provider<?>> injectorFactoriesByName) {
        this.injectorFactoriesByClass = injectorFactoriesByClass;
        this.injectorFactoriesByName = injectorFactoriesByName;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a(T instance) {
        // An exact-class match wins, and a subclass does not inherit its parent's binding here.
        Provider<?> provider = injectorFactoriesByClass.get(instance.getClass());
        if (provider == null) {
            provider = injectorFactoriesByName.get(instance.getClass().getName());
        }
        if (provider == null) {
            // When neither map holds an entry, injection fails at once rather than leaving the
            // instance's fields unset.
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
        a_2.a_3<T> factory = (a_2.a_3<T>) provider.get();
        factory.a(instance).a(instance);
    }
}
