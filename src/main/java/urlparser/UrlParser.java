package urlparser;

/** The parser UrlNormalizer reads from ParsedUrl.parser; it splits a string in two at a delimiter. */
public class UrlParser {
    /** One split: the part before the delimiter (head) and the part after it (tail). */
    public class Split {
        public final String head;
        public final String tail;

        public Split(String head, String tail) {
            this.head = head;
            this.tail = tail;
        }
    }
}
