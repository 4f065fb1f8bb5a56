package com.my.target;

/** Stand-in for an internal of the myTarget SDK, t1_2 (not served here): a kind of ad section (a type only). */
public final class t1_2 extends q2_2 {}
