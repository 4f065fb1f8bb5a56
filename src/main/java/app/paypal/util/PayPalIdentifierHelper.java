/*
 * Returns null for any Identifiable passed in, without reading it.
 */
package app.paypal.util;

import com.paypal.pyplcheckout.navigation.interfaces.Identifiable;

public final class PayPalIdentifierHelper {
    public static String identifierOf(Identifiable instance) {
        return null;
    }
}
