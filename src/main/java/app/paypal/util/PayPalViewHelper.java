/*
 * Accepts a content view and a content type but does no work.
 */
package app.paypal.util;

import com.paypal.pyplcheckout.navigation.interfaces.ContentView;

public final class PayPalViewHelper {
    public static void showContent(ContentView instance, int contentType) {
    }
}
