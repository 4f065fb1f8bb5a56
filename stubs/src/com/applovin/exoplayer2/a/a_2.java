/*
 * Offers static methods taking two to six Object arguments; each returns at once without reading
 * its arguments, returning a value or changing any state, so a call to any of them has no effect.
 */
package com.applovin.exoplayer2.a;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, DefaultAnalyticsCollector (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class a_2 {
    private a_2() {}

    public static void I(Object p0, Object p1) {
    }

    public static void P(Object p0, Object p1) {
    }

    public static void c0(Object p0, Object p1) {
    }

    public static void h(Object p0, Object p1) {
    }

    public static void m(Object p0, Object p1) {
    }

    public static void p(Object p0, Object p1) {
    }

    public static void q(Object p0, Object p1) {
    }

    public static void A(Object p0, Object p1, Object p2) {
    }

    public static void O(Object p0, Object p1, Object p2) {
    }

    public static void Q(Object p0, Object p1, Object p2) {
    }

    public static void Y(Object p0, Object p1, Object p2) {
    }

    public static void i(Object p0, Object p1, Object p2) {
    }

    public static void V(Object p0, Object p1, Object p2) {
    }

    public static void d0(Object p0, Object p1, Object p2) {
    }

    public static void g0(Object p0, Object p1, Object p2) {
    }

    public static void h0(Object p0, Object p1, Object p2) {
    }

    public static void k(Object p0, Object p1, Object p2) {
    }

    public static void u(Object p0, Object p1, Object p2) {
    }

    public static void v(Object p0, Object p1, Object p2) {
    }

    public static void M(Object p0, Object p1, Object p2, Object p3) {
    }

    public static void N(Object p0, Object p1, Object p2, Object p3) {
    }

    public static void W(Object p0, Object p1, Object p2, Object p3) {
    }

    public static void d(Object p0, Object p1, Object p2, Object p3) {
    }

    public static void e0(Object p0, Object p1, Object p2, Object p3) {
    }

    public static void y(Object p0, Object p1, Object p2, Object p3) {
    }

    public static void z(Object p0, Object p1, Object p2, Object p3) {
    }

    public static void f0(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }

    public static void B(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    }
}
