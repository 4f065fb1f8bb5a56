/*
 * Implementers supply only b(), and every androidInjector() call returns that same a_2 injector.
 */
package ac;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/** dagger-android HasAndroidInjector: b = androidInjector. */
public interface c_2 extends HasAndroidInjector {
    a_2<Object> b();

    @Override
    default AndroidInjector<Object> androidInjector() {
        return b();
    }
}
