/*
 * Takes the first quoted value after "src:" that ends in m3u8 and reports it to the holder as one
 * "Normal" option. No match, or a failed request, ends in onError.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import error.RequestError;
import listener.StringResponseListener;
import quality.QualityOption;
import resolver.LinkResolver;

public class M3u8SrcCallback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;

    public M3u8SrcCallback(LinkResolver.DownloadItemHolder callback){

        this.callback = callback;
    }
    @Override
    public void onResponse(String html) {
        String link;
        ArrayList<QualityOption> qualityList = new ArrayList<>();
        Pattern pattern = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(html);
        if (matcher.find())
            link = matcher.group(1);
        else
            link = null;

        QualityOption option = new QualityOption();

        option.label = "Normal";
        option.url =link;
        // A null link is never added, so the empty list below routes to onError.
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
