/*
 * Takes the first double-quoted string anywhere in a fetched reply, turns each \/ into /, and
 * reports it as one "Normal" option. No quoted string, or a failed request, calls onError.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import error.RequestError;
import listener.StringResponseListener;
import quality.QualityOption;
import resolver.LinkResolver;

public class QuotedUrlCallback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;
    public QuotedUrlCallback(LinkResolver.DownloadItemHolder callback){
        this.callback = callback;
    }

    @Override
    public void onResponse(String html) {
        String link;
        ArrayList<QualityOption> qualityList = new ArrayList<>();
        // The first quoted string wins, so for {"k":"v"} the result is k; for a reply
        // "https:\/\/h\/v.mp4" it is https:\/\/h\/v.mp4 before unescaping.
        Pattern pattern = Pattern.compile("\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(html);

        if (matcher.find())
            link = matcher.group(1);
        else {
            link = null;
            callback.onError();
            // Returning here keeps onSuccess from running after onError.
            return;
        }

        // unescape "\/" to "/"
        link = link.replace("\\/", "/");
        QualityOption option = new QualityOption();

        option.label = "Normal";
        option.url =link;
        // Even an empty match "" is added here, so it reaches onSuccess with an empty url.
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
