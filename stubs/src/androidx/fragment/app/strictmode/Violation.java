package androidx.fragment.app.strictmode;

/** Stand-in for fragment 1.4's strict-mode violation (the served fragment is 1.3.6): a type only. */
public class Violation extends RuntimeException {
}
