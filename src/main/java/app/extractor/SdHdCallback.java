/*
 * Asks VideoUrlParser twice for a video URL in the fetched page, once with false and once with
 * true. The results are labelled SD and HD and kept through LinkUtils.addLink. If neither is
 * found, or the request fails, onError is called.
 */
package app.extractor;

import java.util.ArrayList;

import error.RequestError;
import listener.StringResponseListener;
import quality.QualityOption;
import parser.VideoUrlParser;
import resolver.LinkResolver;
import util.LinkUtils;

public class SdHdCallback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;
    public SdHdCallback(LinkResolver.DownloadItemHolder callback){
        this.callback = callback;
    }
    @Override
    public void onResponse(String html) {
        ArrayList<QualityOption> qualityList = new ArrayList<>();

        String sd = VideoUrlParser.findVideoUrl(html, false);

        // SD goes in first, so when both are found, the list holds SD before HD.
        if (sd != null)
            LinkUtils.addLink(sd,  "SD", qualityList);

        String hd = VideoUrlParser.findVideoUrl(html,true);

        if (hd != null)
            LinkUtils.addLink(hd,  "HD", qualityList);

        // One found URL is enough for onSuccess.
        if (qualityList.isEmpty())
            callback.onError();
        else
            callback.onSuccess(qualityList, true);
    }

    @Override
    public void onError(RequestError error) {
        callback.onError();
    }
}
