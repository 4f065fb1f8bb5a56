package sl;

import timber.log.Timber;

/**
 * Timber: a is the forest (a_3), b the trees the errors are reported to, a(tag) a tree that logs
 * under the tag.
 */
public final class a_2 {
    public static final a_3 a = new a_3();
    public static volatile b_2[] b = {new b_2(Timber.Forest)};

    private a_2() {
    }

    public static b_2 a(String tag) {
        return new b_2(Timber.tag(tag));
    }

    /** Timber's Forest: d = debug, a = error, c = warning; log, debug and error are a, e is error. */
    public static final class a_3 {
        public void d(String message, Object... args) {
            Timber.d(message, args);
        }

        public void a(String message, Object... args) {
            Timber.e(message, args);
        }

        public void c(String message, Object... args) {
            Timber.w(message, args);
        }

        public void e(String message, Object... args) {
            Timber.e(message, args);
        }

        public void e(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }

        public void log(String message, Object... args) {
            a(message, args);
        }

        public void debug(String message, Object... args) {
            a(message, args);
        }

        public void error(String message, Object... args) {
            a(message, args);
        }
    }

    /** A Timber tree: b reports a throwable, f, log and error log a message, all as errors. */
    public static final class b_2 {
        private final Timber.Tree tree;

        b_2(Timber.Tree tree) {
            this.tree = tree;
        }

        public void b(Throwable t) {
            tree.e(t);
        }

        public void f(String message, Object... args) {
            tree.e(message, args);
        }

        public void log(String message, Object... args) {
            tree.e(message, args);
        }

        public void error(String message, Object... args) {
            tree.e(message, args);
        }
    }
}
