package com.quarario.library;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the QuaraRio library's SC holder (not served here): the context provider and the listeners waiting for it. */
public final class SC {
    /** The app's context provider, set at start-up. */
    public static Object a;

    /** Listeners the app notifies once {@link #a} is set. */
    public static final List<pb.a_2> b = new ArrayList<>();

    private SC() {}
}
