package androidx.window.layout;

/**
 * Stand-in for androidx.window's sidecar backend (not served here): only the layout callback's
 * outlined lambda reached from DispatchRunnable, which does nothing.
 */
public final class SidecarWindowBackend {
    public static final class WindowLayoutChangeCallbackWrapper {
        public static void a(WindowLayoutChangeCallbackWrapper wrapper, WindowLayoutInfo info) {
        }
    }
}
