/*
 * Adds nothing to the AppCompat image button: each constructor hands its arguments to the matching
 * base constructor, so the button can be built in code or inflated from layout XML.
 */
package com.torbetix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The close button of the player's dialogs. */
public class CloseStateImageButton extends AppCompatImageButton {

    public CloseStateImageButton(Context context) {
        super(context);
    }

    public CloseStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseStateImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
