package com.torbetix.ui.downloadmanager.ui.filemanager;

import java.io.Serializable;

/**
 * How the file manager opens: the mime type it offers to the system picker, and its mode
 * (0 picks a file and returns it; 2 names a new file).
 */
public class FileManagerConfig implements Serializable {

    public String mimeType;
    public int showMode;
}
