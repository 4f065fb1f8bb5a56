package com.torbetix.ui.downloadmanager.core.storage;

import android.net.Uri;

import androidx.room.TypeConverter;

/** Room: a Uri is stored as its text. */
public class UriConverter {

    @TypeConverter
    public static Uri toUri(String text) {
        return text == null ? null : Uri.parse(text);
    }

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }
}
