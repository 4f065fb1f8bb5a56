/*
 * Feeds raw response bodies to several callback classes, each holding a Result that records what
 * it gets back. A list of links and a multi-quality flag arrive through onResolved, and a failure
 * arrives through onError. The tests cover ordering by the number in the label, dropping entries
 * without a URL, the single Normal-quality case, packed player scripts, and the inputs that end in
 * onError.
 */
package app.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import error.RequestError;
import quality.QualityOption;
import resolver.LinkResolver;

/** The rules by which the host extractors read a page into the qualities offered to the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtractorCallbacksTest {

    /**
     * links stays null until onResolved runs, so assertNull on it shows that no list was
     * delivered.
     */
    static final class Result implements LinkResolver.DownloadItemHolder {
        List<QualityOption> links;
        boolean multiQuality;
        boolean failed;

        @Override
        public void onResolved(ArrayList<QualityOption> links, boolean multiQuality) {
            // Keeps the list as delivered, so the assertions see the callback's own order.
            this.links = links;
            this.multiQuality = multiQuality;
        }

        @Override
        public void onError() {
            failed = true;
        }
    }

    private static List<String> labels(List<QualityOption> links) {
        List<String> labels = new ArrayList<>();
        for (QualityOption link : links) labels.add(link.label);
        return labels;
    }

    @Test
    public void dataListIsOfferedHighestQualityFirst() {
        Result result = new Result();
        // Labels arrive as 360p, 1080p, 720p and must come back sorted by their number, highest
        // first, with each file kept beside its label.
        new JsonListCallback(result).onResponse("{\"data\":[{\"file\":\"a.mp4\",\"label\":\"360p\"},"
                + "{\"file\":\"b.mp4\",\"label\":\"1080p\"},{\"file\":\"c.mp4\",\"label\":\"720p\"}]}");
        assertTrue(result.multiQuality);
        assertEquals(List.of("1080p", "720p", "360p"), labels(result.links));
        assertEquals("b.mp4", result.links.get(0).url);
    }

    @Test
    public void bodyWithoutDataOrAFailedRequestEndsInOnError() {
        Result missing = new Result();
        // Valid JSON without a data array counts as a failure, not as an empty list.
        new JsonListCallback(missing).onResponse("{\"error\":\"gone\"}");
        assertTrue(missing.failed);
        assertNull(missing.links);

        Result failed = new Result();
        // A failed request, here a 404, is expected to end in onError as well.
        new JsonListCallback(failed).onError(new RequestError(404, "not found"));
        assertTrue(failed.failed);
    }

    @Test
    public void pagesWithoutTheirLinkEndInOnError() {
        Result quoted = new Result();
        new QuotedUrlCallback(quoted).onResponse("<html>no link</html>");
        Result cdn = new Result();
        new Cdn3LinkCallback(cdn).onResponse("<html>no link</html>");
        Result mp4 = new Result();
        new Mp4FileCallback(mp4).onResponse("player.setup({image: \"x.jpg\"})");
        // All three page-reading callbacks are expected to fail when their pattern finds nothing
        // on the page.
        assertTrue(quoted.failed && cdn.failed && mp4.failed);
        assertNull(cdn.links);
        assertNull(mp4.links);
    }

    @Test
    public void sourceTagsWithoutSrcAreLeftOut() {
        Result result = new Result();
        // The middle source tag has a label but no src, so only 480p and 1080p remain, with 1080p
        // first.
        new SourceTagCallback(result).onResponse("<video><source src=\"low.mp4\" label=\"480p\">"
                + "<source label=\"720p\"><source src=\"high.mp4\" label=\"1080p\"></video>");
        assertEquals(List.of("1080p", "480p"), labels(result.links));
    }

    @Test
    public void pageFileValueIsOneNormalQuality() {
        Result result = new Result();
        // A plain file value gives exactly one link, labelled Normal, with multiQuality false.
        new Mp4FileCallback(result).onResponse("player.setup({file: \"https://host/v/1.mp4\", image: \"x.jpg\"})");
        assertEquals(1, result.links.size());
        assertEquals("https://host/v/1.mp4", result.links.get(0).url);
        assertEquals("Normal", result.links.get(0).label);
        assertEquals(false, result.multiQuality);
    }

    @Test
    public void packedPlayerScriptIsUnpackedForItsFileAndLabel() {
        Result result = new Result();
        new EvalMp4Callback(result).onResponse("<script>eval(function(p,a,c,k,e,d){return p}"
                + "('0({1:\"2://3/4/v.5\",6:\"7\"})',10,8,'setup|file|https|host|a|mp4|label|720p'.split('|'),0,{}))</script>");
        assertEquals(1, result.links.size());
        assertEquals("https://host/a/v.mp4", result.links.get(0).url);
        assertEquals("720p", result.links.get(0).label);

        Result plain = new Result();
        // A script with a file value but no packed eval is expected to fail, so this callback
        // reads only the packed form.
        new EvalMp4Callback(plain).onResponse("<script>var player = {file: \"a/v.mp4\"};</script>");
        assertTrue(plain.failed);
    }
}
