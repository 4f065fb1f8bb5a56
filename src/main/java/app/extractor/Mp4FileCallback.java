/*
 * Takes the first quoted value after "file:" that ends in mp4, logs it, and reports it as one
 * "Normal" option. No match, or a failed request, calls the holder's onError.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import error.RequestError;
import listener.StringResponseListener;
import logging.AppLogger;
import quality.QualityOption;
import resolver.LinkResolver;

public class Mp4FileCallback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;
    public Mp4FileCallback(LinkResolver.DownloadItemHolder callback){
        this.callback = callback;
    }
    @Override
    public void onResponse(String html) {
        String link;
        ArrayList<QualityOption> qualityList = new ArrayList<>();
        Pattern pattern = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(html);
        if (matcher.find())
            link = matcher.group(1);
        else
            link = null;
        // Logged even when null, before the list is built.
        AppLogger.logger.d("URI %s", link);

        QualityOption option = new QualityOption();

        option.label = "Normal";
        option.url =link;
        // Without a link, the list stays empty and onError is chosen below.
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
