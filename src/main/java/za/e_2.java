/*
 * Forwards to Dagger's helper, which sizes the map to hold expectedSize entries without rehashing.
 */
package za;

import java.util.LinkedHashMap;

import dagger.internal.DaggerCollections;

/** Dagger's DaggerCollections: J = newLinkedHashMapWithExpectedSize. */
public final class e_2 {
    private e_2() {
    }

    public static <K, V> LinkedHashMap<K, V> J(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
