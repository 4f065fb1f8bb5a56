package packer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a host page's packed player script, the common {@code eval(function(p,a,c,k,e,d){...}('payload',
 * radix,count,'w0|w1|...'.split('|')...))} form: each word token of the payload is a number in the given
 * radix that indexes the word list; an empty entry leaves the token as written.
 */
public class JsUnpacker {

    private static final Pattern PACKED = Pattern.compile(
            "\\}\\s*\\(\\s*'(.*)'\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL);
    private static final Pattern WORD = Pattern.compile("\\b\\w+\\b");

    private final String packedJs;

    public JsUnpacker(String packedJs) {
        this.packedJs = packedJs;
    }

    /** Whether the script is in the packed form. */
    public boolean detect() {
        return packedJs != null && packedJs.replace(" ", "").startsWith("eval(function(p,a,c,k,e,")
                && PACKED.matcher(packedJs).find();
    }

    /** The script with its words put back, or null when it is not in the packed form. */
    public String unpack() {
        Matcher packed = packedJs == null ? null : PACKED.matcher(packedJs);
        if (packed == null || !packed.find()) {
            return null;
        }
        String payload = packed.group(1).replace("\\'", "'").replace("\\\\", "\\");
        int radix = Integer.parseInt(packed.group(2));
        String[] words = packed.group(4).split("\\|", -1);
        Matcher word = WORD.matcher(payload);
        StringBuilder out = new StringBuilder();
        while (word.find()) {
            int index = decode(word.group(), radix);
            String replacement = index >= 0 && index < words.length && !words[index].isEmpty()
                    ? words[index] : word.group();
            word.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        word.appendTail(out);
        return out.toString();
    }

    /** A token in the packer's base (up to 62: digits, then a-z, then A-Z); -1 when it isn't one. */
    private static int decode(String token, int radix) {
        String digits = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        int value = 0;
        for (char c : token.toCharArray()) {
            int digit = digits.indexOf(c);
            if (digit < 0 || digit >= radix) {
                return -1;
            }
            value = value * radix + digit;
        }
        return value;
    }
}
