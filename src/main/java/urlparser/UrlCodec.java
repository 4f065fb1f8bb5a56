/*
 * Decodes percent-escapes in UTF-8 and leaves a literal plus sign unchanged.
 */
package urlparser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Percent-decoding of URL parts (UTF-8); a '+' stays a '+'. */
public final class UrlCodec {
    private UrlCodec() {
    }

    public static String decode(String s) {
        try {
            // '+' is escaped first so URLDecoder yields '+' rather than a space: "a+b%20c" becomes
            // "a%2Bb%20c", then "a+b c".
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
