/*
 * Holds three constant arrays of attribute resource ids, with no logic of its own.
 */
package app.preferences;

public final class PreferenceStyleAttrs {
    public static final int[] attrsPrimary = {2130969803, 2130969804, 2130969805};
    public static final int[] attrsSecondary = {2130969798, 2130970284};
    public static final int[] attrsTertiary = {2130969797};

}
