/*
 * A dialog click listener with three modes. Tags 0 and 1 pass a stored JsResult to static
 * PaymentAuthWebChromeClient methods, while tag 2 reads the chosen entry from an
 * ItemPickerHolder's adapter and publishes it as an event.
 */
package com.stripe.android.view;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class h_2 implements DialogInterface.OnClickListener {
    public final int c;
    public final Object d;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.c) {
            case 0:
                PaymentAuthWebChromeClient.b((JsResult) this.d, dialogInterface, i);
                return;
            case 1:
                PaymentAuthWebChromeClient.a((JsResult) this.d, dialogInterface, i);
                return;
            default:
                // Here i is the clicked position, used to look up the adapter item; if that item
                // is null, nothing is published.
                dialogs.ItemPickerHolder holder = (dialogs.ItemPickerHolder) this.d;
                CharSequence item = holder.adapter.getItem(i);
                if (item != null) {
                    dialogs.ItemPickerHolder.PickerSubjectHolder subject = holder.subjectHolder;
                    // The event pairs the holder's tag with the item's text and is pushed through
                    // the subject's onNext, so anything subscribed to that subject receives the
                    // choice.
                    dialogs.ItemPickerHolder.PickerItemEvent event = holder.new PickerItemEvent(holder.getTag(), item.toString());
                    subject.subject.onNext(event);
                    return;
                }
                return;
        }
    }

    public h_2(JsResult jsResult, int i) {
        this.c = i;
        this.d = jsResult;
    }

    public h_2(dialogs.ItemPickerHolder itemPickerHolder) {
        this.c = 2;
        this.d = itemPickerHolder;
    }
}
