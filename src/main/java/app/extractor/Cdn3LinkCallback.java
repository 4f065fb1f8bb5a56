/*
 * Scans a fetched page for the first quoted URL on one fixed CDN host and reports it to the
 * download holder as a single "Normal" quality option. When no such URL is found, or the request
 * fails, the holder's onError is called instead.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import error.RequestError;
import listener.StringResponseListener;
import quality.QualityOption;
import resolver.LinkResolver;

public class Cdn3LinkCallback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;

    public Cdn3LinkCallback(LinkResolver.DownloadItemHolder callback){
        this.callback = callback;
    }

    @Override
    public void onResponse(String html) {
        ArrayList<QualityOption> qualityList = new ArrayList<>();
        String link;

        // Group 1 is lazy, so it stops at the first closing quote; the group drops the host
        // prefix, and the prefix is added back below.
        Pattern pattern = Pattern.compile("\"https://cdn3.k-cdn.online/(.*?)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(html);
        if (matcher.find())
            link = matcher.group(1);
        else
            link = null;
        if (link != null)
            link = "https://cdn3.k-cdn.online/" + link;

        QualityOption option = new QualityOption();

        option.label = "Normal";
        option.url =link;
        // A null link leaves the list empty, and an empty list goes to onError.
        if (link != null)
            qualityList.add(option);
        if (qualityList.isEmpty())
            callback.onError();
        else
            callback.onSuccess(qualityList, false);

    }

    @Override
    public void onError(RequestError error) {
        callback.onError();
    }
}
