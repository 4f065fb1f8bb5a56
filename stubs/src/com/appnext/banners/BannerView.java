package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the Appnext SDK's BannerView (not served here): an empty banner view. */
public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
