package com.my.target;

/** Stand-in for an internal of the myTarget SDK, g1_2 (not served here): its one instance method does nothing. */
public class g1_2 {
    public void b() {
    }
}
