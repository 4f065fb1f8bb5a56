package com.download.library;

/** Stand-in for the Downloader library's task (not served here): a configuration being run. */
public class f_2 {
    public e_2 b;
    public long d, i, j, m;
    public boolean k;
}
