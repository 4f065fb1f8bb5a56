package com.my.target;

/** Stand-in for an internal of the myTarget SDK, v2_2 (not served here): a kind of ad section (a type only). */
public final class v2_2 extends q2_2 {}
