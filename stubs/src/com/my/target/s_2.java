package com.my.target;

/** Stand-in for an internal of the myTarget SDK, s_2 (not served here): holds a listener type. */
public final class s_2 {
    private s_2() {}

    /** Told when an ad section is clicked. */
    public interface b_2 {
        void a(q2_2 section, String area);
    }
}
