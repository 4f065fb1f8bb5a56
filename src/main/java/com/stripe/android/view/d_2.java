/*
 * A focus-change listener for CardMultilineWidget that passes the widget, the view and its new
 * focus state to one of four static methods chosen by the construction tag.
 */
package com.stripe.android.view;

import android.view.View;

public final class d_2 implements View.OnFocusChangeListener {
    public final int c;
    public final CardMultilineWidget d;

    public d_2(CardMultilineWidget cardMultilineWidget, int i) {
        this.c = i;
        this.d = cardMultilineWidget;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // The tags map out of order: 0 to d, 1 to c, 2 to a, and any other value, for example 3,
        // to b.
        switch (this.c) {
            case 0:
                CardMultilineWidget.d(this.d, view, z);
                return;
            case 1:
                CardMultilineWidget.c(this.d, view, z);
                return;
            case 2:
                CardMultilineWidget.a(this.d, view, z);
                return;
            default:
                CardMultilineWidget.b(this.d, view, z);
                return;
        }
    }
}
