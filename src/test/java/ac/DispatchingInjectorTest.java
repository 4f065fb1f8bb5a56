/*
 * Builds b_2 from two maps, one keyed by Class and one keyed by class name, and checks which entry
 * inject is expected to use. The result shows in Screen.injected, which records the value of the
 * factory that ran. An instance whose class is in neither map is expected to be refused.
 */
package ac;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;

/** Injection goes through the factory bound to the instance's class, or to its class name. */
public class DispatchingInjectorTest {

    static final class Screen {
        String injected;
    }

    static final class Other {
    }

    private static Provider<a_2.a_3<Object>> factory(String value) {
        // The innermost lambda casts its argument to Screen, so binding this factory to any other
        // class would throw ClassCastException.
        return () -> instance -> target -> ((Screen) target).injected = value;
    }

    @Test
    public void injectsThroughTheFactoryBoundToTheClass() {
        Map<Class<?>, Provider<?>> byClass = new HashMap<>();
        byClass.put(Screen.class, factory("by class"));
        Screen screen = new Screen();
        new b_2<Object>(byClass, Collections.emptyMap()).inject(screen);
        assertEquals("by class", screen.injected);
    }

    @Test
    public void fallsBackToTheFactoryBoundToTheClassName() {
        Screen screen = new Screen();
        // The class map is empty here, so only the key Screen's fully qualified name can match.
        new b_2<Object>(Collections.emptyMap(),
                Collections.singletonMap(Screen.class.getName(), factory("by name"))).inject(screen);
        assertEquals("by name", screen.injected);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unboundClassIsRefused() {
        // Other matches neither by class nor by name, so IllegalArgumentException is expected.
        new b_2<Object>(Collections.emptyMap(), Collections.emptyMap()).inject(new Other());
    }
}
