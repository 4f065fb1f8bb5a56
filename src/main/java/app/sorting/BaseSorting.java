/*
 * Pairs a column name with a sort direction; toString yields, for example,
 * BaseSorting{direction=DESC, columnName='size'}.
 */
package app.sorting;

public class BaseSorting {
    public final SortDirection direction;
    public final String columnName;

    public BaseSorting(String columnName, SortDirection direction) {
        this.direction = direction;
        this.columnName = columnName;
    }

    @Override
    public String toString() {
        return "BaseSorting{" +
                "direction=" + direction +
                ", columnName='" + columnName + '\'' +
                '}';
    }

    public enum SortDirection {
        ASC, DESC;

        /**
         * Compares constant names ignoring case, so "desc" gives DESC, while null or unmatched
         * text falls back to ASC.
         */
        public static SortDirection fromValue(String value) {
            for (SortDirection v : SortDirection.class.getEnumConstants()) {
                if (v.toString().equalsIgnoreCase(value))
                    return v;
            }
            return ASC;
        }
    }
}
