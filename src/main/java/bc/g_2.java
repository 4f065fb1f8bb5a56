package bc;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Dagger's MapProviderFactory: provides the map of providers it was built with. */
public final class g_2<K, V> implements d_2<Map<K, fe.a_2<V>>> {
    private final Map<K, fe.a_2<V>> contributions;

    public g_2(Map<K, fe.a_2<V>> contributions, Object unused) {
        this.contributions = Collections.unmodifiableMap(new LinkedHashMap<>(contributions));
    }

    @Override
    public Map<K, fe.a_2<V>> get() {
        return contributions;
    }
}
