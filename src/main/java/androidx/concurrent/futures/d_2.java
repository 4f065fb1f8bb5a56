package androidx.concurrent.futures;

/** Outline: appends the title, the separator and the season prefix. */
public final class d_2 {
    private d_2() {
    }

    public static void a(StringBuilder builder, String title, String separator, String seasonPrefix) {
        builder.append(title);
        builder.append(separator);
        builder.append(seasonPrefix);
    }
}
