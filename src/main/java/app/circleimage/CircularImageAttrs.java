package app.circleimage;

/**
 * Entries are in ascending order, as obtainStyledAttributes expects. Index i of the result matches
 * entry i.
 */
public final class CircularImageAttrs {
    /** Attribute resource ids of the circular image view styleable. */
    public static final int[] attrs = new int[]{2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968922, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931};

}
