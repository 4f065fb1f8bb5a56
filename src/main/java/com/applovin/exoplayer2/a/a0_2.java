package com.applovin.exoplayer2.a;

/** Outline: appends the season, "E", the item and the separator, and returns the text. */
public final class a0_2 {
    private a0_2() {
    }

    public static String a(StringBuilder builder, Object season, String episodeMark, Object item, String separator) {
        builder.append(season);
        builder.append(episodeMark);
        builder.append(item);
        builder.append(separator);
        return builder.toString();
    }
}
