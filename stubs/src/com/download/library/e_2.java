package com.download.library;

import android.content.Context;
import java.io.File;

/** Stand-in for the Downloader library's task configuration (not served here): what to fetch, where, and who listens. */
public class e_2 implements Cloneable {
    /** The context. */
    public Context z;
    /** The target file and its name suffix. */
    public File A;
    public String D;
    /** The url to fetch. */
    public String i;
    /** Listeners: for the result (B), the progress (C) and the status (M). */
    public a_2 B, C, M;
    /** Flags: the target lies outside the cache (I), notify on completion (J), show a notification (d). */
    public boolean I, J, d;
    /** Whether the file name is made unique. */
    public boolean uniquePath;
    /** Task id, block time and the connect and download time-outs. */
    public long y, p, q, s;

    public void m(boolean unique) {
        uniquePath = unique;
    }

    @Override
    public e_2 clone() {
        try {
            return (e_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
