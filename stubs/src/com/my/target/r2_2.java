package com.my.target;

/** Stand-in for an internal of the myTarget SDK, r2_2 (not served here): a kind of ad section (a type only). */
public final class r2_2 extends q2_2 {}
