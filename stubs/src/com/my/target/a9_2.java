package com.my.target;

/** Stand-in for an internal of the myTarget SDK, a9_2 (not served here): holds a listener type. */
public final class a9_2 {
    private a9_2() {}

    /** Told a URL. */
    public interface a_2 {
        void a(String url);
    }
}
