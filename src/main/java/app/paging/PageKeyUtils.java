/*
 * Computes a previous page key: subtract(3, 1) returns 2, and a null key throws
 * NullPointerException on unboxing.
 */
package app.paging;

public final class PageKeyUtils {
    public static Integer subtract(Integer key, int amount) { return key - amount; }
}
