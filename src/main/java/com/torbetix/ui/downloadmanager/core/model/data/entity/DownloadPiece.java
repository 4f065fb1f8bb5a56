package com.torbetix.ui.downloadmanager.core.model.data.entity;

/** One part of a download that is fetched on its own: the bytes it has so far and its speed (bytes/s). */
public class DownloadPiece {
    public long curBytes;
    public long speed;
}
