/*
 * A focus-change listener for CardInputWidget that passes the widget, the view and whether the
 * view gained focus to one of four static widget methods. The tags map out of order: 0 to b, 1 to
 * c, 2 to a, and any other value to d.
 */
package com.stripe.android.view;

import android.view.View;

public final class c_2 implements View.OnFocusChangeListener {
    public final int c;
    public final CardInputWidget d;

    public c_2(CardInputWidget cardInputWidget, int i) {
        this.c = i;
        this.d = cardInputWidget;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.c) {
            case 0:
                CardInputWidget.b(this.d, view, z);
                return;
            case 1:
                CardInputWidget.c(this.d, view, z);
                return;
            case 2:
                CardInputWidget.a(this.d, view, z);
                return;
            default:
                CardInputWidget.d(this.d, view, z);
                return;
        }
    }
}
