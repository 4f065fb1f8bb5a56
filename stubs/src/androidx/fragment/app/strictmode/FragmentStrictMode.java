package androidx.fragment.app.strictmode;

/**
 * Stand-in for fragment 1.4's strict mode (the served fragment is 1.3.6): its policy type and the
 * outlined lambdas reached from DispatchRunnable, which do nothing.
 */
public final class FragmentStrictMode {
    public static void a(Policy policy, Violation violation) {
    }

    public static void b(String fragmentName, Violation violation) {
    }

    public static final class Policy {
    }
}
