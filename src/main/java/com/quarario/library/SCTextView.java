/*
 * A text view subclass that holds three boxed Boolean flags, each written only by its setter.
 * Nothing here reads them, and each stays null until its setter runs.
 */
package com.quarario.library;

import androidx.appcompat.widget.AppCompatTextView;

public class SCTextView extends AppCompatTextView {
    // html support flag
    public Boolean c;
    // android treatment flag
    public Boolean d;
    // revealed flag
    public Boolean e;

    public void setAndroidTreatment(boolean bool) {
        d = bool;
    }

    public void setHtmlSupport(boolean bool) {
        c = bool;
    }

    public void setRevealed(boolean bool) {
        e = bool;
    }

    protected SCTextView() {
        super(null);
    }
}
