package androidx.window.layout;

/** Stand-in for androidx.window's window layout info (not served here): a type only. */
public final class WindowLayoutInfo {
}
