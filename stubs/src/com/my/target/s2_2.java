package com.my.target;

/** Stand-in for an internal of the myTarget SDK, s2_2 (not served here): a kind of ad section (a type only). */
public final class s2_2 extends q2_2 {}
