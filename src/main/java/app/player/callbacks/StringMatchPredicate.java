/*
 * Predicate that accepts a SubtitleItem whose label exactly equals the expected string, with case
 * counting.
 */
package app.player.callbacks;

import java.util.function.Predicate;

import app.subtitles.SubtitleItem;

public final class StringMatchPredicate implements Predicate {
    public final int kind;
    public final String expected;
    public StringMatchPredicate(String expected, int kind) {
        this.expected = expected;
        this.kind = kind;
    }
    @Override
    public boolean test(Object arg) {
        // Both branches run the same test, so kind does not change the result; a null label throws
        // NullPointerException.
        if (kind != 1) {
                String str = expected;
                SubtitleItem subtitle = (SubtitleItem) arg;
                return subtitle.getLabel().equals(str);
            } else {
                String str = expected;
                SubtitleItem subtitle = (SubtitleItem) arg;
                return subtitle.getLabel().equals(str);
            }
    }
}
