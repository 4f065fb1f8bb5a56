package parser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds a video address in a host's page (SdHdCallback): the page names its SD and HD files under the
 * keys "sd_src" and "hd_src", as JSON strings.
 */
public final class VideoUrlParser {

    private static final Pattern SD = Pattern.compile("\"?sd_src\"?\\s*:\\s*\"([^\"]+)\"");
    private static final Pattern HD = Pattern.compile("\"?hd_src\"?\\s*:\\s*\"([^\"]+)\"");

    private VideoUrlParser() {
    }

    /** The HD (hd true) or SD address of the page, with JSON's escaped slashes undone, or null for none. */
    public static String findVideoUrl(String html, boolean hd) {
        if (html == null) {
            return null;
        }
        Matcher m = (hd ? HD : SD).matcher(html);
        return m.find() ? m.group(1).replace("\\/", "/") : null;
    }
}
