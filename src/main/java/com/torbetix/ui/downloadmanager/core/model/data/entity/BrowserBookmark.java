package com.torbetix.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A page bookmarked in the download manager's browser, one per address; handed to the edit screen as the
 * "bookmark" extra.
 */
@Entity
public class BrowserBookmark implements Serializable {

    @PrimaryKey
    @NonNull
    public String url = "";

    public String name;
}
