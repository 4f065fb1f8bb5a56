package com.torbetix.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

/** The address bar's and auth form's text field, as the layouts declare it. */
public class FixHintTextInputEditText extends TextInputEditText {

    public FixHintTextInputEditText(@NonNull Context context) {
        super(context);
    }

    public FixHintTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
