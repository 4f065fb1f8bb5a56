package url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import data.error.ChainedException;
import urlexception.UrlParseException;

public class UrlNormalizerTest {

    @Test
    public void normalizesSchemeHostPortPathAndUserInfo() throws ChainedException {
        assertEquals("http://User:p@ss+1@example.com/a/c?q=1#frag",
                UrlNormalizer.normalizeUrl("HTTP://User:p%40ss+1@Example.COM:80/a/./b/../c/?q=1#frag"));
        assertEquals("http://example.com/x", UrlNormalizer.normalizeUrl("//example.com./x"));
        assertEquals("https://x.com:8443", UrlNormalizer.normalizeUrl("https://x.com:8443/"));
        // An empty query is dropped, not doubled.
        assertEquals("http://example.com/a", UrlNormalizer.normalizeUrl("http://example.com/a?"));
    }

    @Test
    public void rejectsAPortThatIsNotANumber() {
        try {
            UrlNormalizer.normalizeUrl("http://host:abc/");
            fail();
        } catch (ChainedException e) {
            assertTrue(e.getCause() instanceof UrlParseException);
        }
    }
}
