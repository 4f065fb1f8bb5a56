package com.torbetix.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The browser screen's web view, as its layout declares it. */
public class NestedWebView extends WebView {

    public NestedWebView(@NonNull Context context) {
        super(context);
    }

    public NestedWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
