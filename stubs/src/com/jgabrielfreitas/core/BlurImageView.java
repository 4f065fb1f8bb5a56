package com.jgabrielfreitas.core;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** Stand-in for the BlurImageView library's BlurImageView (not served here): an image view that shows its image unblurred. */
public class BlurImageView extends AppCompatImageView {
    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
