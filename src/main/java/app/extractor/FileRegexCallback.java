/*
 * Takes the first quoted value after "file:" in a fetched page and reports it as one "Normal"
 * option. No match, or a failed request, calls onError.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import error.RequestError;
import listener.StringResponseListener;
import quality.QualityOption;
import resolver.LinkResolver;

public class FileRegexCallback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;
    public FileRegexCallback(LinkResolver.DownloadItemHolder callback) {
        this.callback = callback;
    }
    @Override
    public void onResponse(String html) {
        String link;
        ArrayList<QualityOption> qualityList = new ArrayList<>();

        Pattern pattern = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(html);
        if (matcher.find())
            link = matcher.group(1);
        else
            link = null;

        QualityOption option = new QualityOption();

        option.label = "Normal";
        option.url =link;
        // With no match, the list stays empty and the branch below calls onError.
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
