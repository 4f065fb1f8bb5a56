/*
 * Parses a fetched page with Jsoup and collects the src and label attributes of each source tag
 * through LinkUtils.addLink. The arranged list goes to the holder's onSuccess; a page without
 * usable source tags, or a failed request, calls onError.
 */
package app.extractor;

import java.util.ArrayList;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import error.RequestError;
import org.jsoup.Jsoup;
import listener.StringResponseListener;
import quality.QualityOption;
import resolver.LinkResolver;
import util.LinkUtils;

public class SourceTagCallback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;

    public SourceTagCallback(LinkResolver.DownloadItemHolder callback){
        this.callback = callback;
    }

    @Override
    public void onResponse(String html) {
        ArrayList<QualityOption> qualityList = new ArrayList<>();
        Element document = Jsoup.parse(html);

        // The plain text check skips the tag search when the serialized page has no "<source"
        // text.
        if (document.outerHtml().contains("<source")) {
            ArrayList source = document.getElementsByTag("source");
            for (int i = 0; i < source.size(); i++) {
                Node src = (Element) source.get(i);
                // Tags without src are skipped; a missing label gives an empty string from Jsoup's
                // attr.
                if (src.hasAttr("src")) {
                    LinkUtils.addLink(src.attr("src"), src.attr("label"), qualityList);
                }
            }
        }

        if (qualityList.size() == 0) callback.onError();
        else callback.onSuccess(LinkUtils.arrangeLinks(qualityList), true);
    }

    @Override
    public void onError(RequestError error) {
        // The error detail is printed to standard output before the holder is told.
        System.out.println(error.errorDetail);
        callback.onError();
    }
}
