package bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The component's scoped providers ask the wrapped provider once and share that instance. */
public class DoubleCheckTest {

    @Test
    public void wrappedProviderIsAskedOnce() {
        AtomicInteger calls = new AtomicInteger();
        c_2<Object> scoped = new c_2<>(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        assertSame(scoped.get(), scoped.get());
        assertEquals(1, calls.get());
    }
}
