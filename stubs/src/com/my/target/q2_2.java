package com.my.target;

/** Stand-in for an internal of the myTarget SDK, q2_2 (not served here): an ad section (a type only). */
public class q2_2 {}
