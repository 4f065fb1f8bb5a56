package androidx.window.embedding;

import java.util.List;

/**
 * Stand-in for androidx.window's activity embedding (not served here): only the split listener's
 * outlined lambda reached from DispatchRunnable, which does nothing.
 */
public final class ExtensionEmbeddingBackend {
    public static final class SplitListenerWrapper {
        public static void a(SplitListenerWrapper wrapper, List splitInfoList) {
        }
    }
}
