/*
 * Supplies Appnext open callbacks that share one static ad counter in AppUtils. Of the six
 * prebuilt instances, only RESET_AD_COUNTER (value 5) changes anything: when its ad opens, the
 * counter is set back to zero.
 */
package app.media.actions;

import com.appnext.core.callbacks.OnAdOpened;
import com.torbetix.util.AppUtils;

public final class AdOpenedListener2 implements OnAdOpened {
    public static final AdOpenedListener2 FIRST = new AdOpenedListener2(0);
    public static final AdOpenedListener2 SECOND = new AdOpenedListener2(1);
    public static final AdOpenedListener2 THIRD = new AdOpenedListener2(2);
    public static final AdOpenedListener2 FOURTH = new AdOpenedListener2(3);
    public static final AdOpenedListener2 FIFTH = new AdOpenedListener2(4);
    public static final AdOpenedListener2 RESET_AD_COUNTER = new AdOpenedListener2(5);
    public final int value;

    public AdOpenedListener2(int i) {
        this.value = i;
    }
    @Override
    public void adOpened() {
        // Only the last variant resets the shared ad counter; the others do nothing
        switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            // Any value outside 0 to 4 lands here, so a new instance built with, say, 7 or -1 also
            // resets the counter, not just value 5.
            default:
                AppUtils.adCounter = 0;
                break;
        }
    }

}
