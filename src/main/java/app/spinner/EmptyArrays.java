/*
 * Holds one shared zero-length int array that callers can reuse instead of allocating a new empty
 * array.
 */
package app.spinner;

public final class EmptyArrays {
	public static final int[] EMPTY_INT_ARRAY = new int[0];
}
