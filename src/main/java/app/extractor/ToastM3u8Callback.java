/*
 * Takes the first quoted value after "file:" that ends in m3u8, logs it, and reports it as one
 * "Normal" option. When nothing matches, a short "Error" toast is shown on the given Context
 * before onError. A failed request calls onError without a toast.
 */
package app.extractor;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import error.RequestError;
import listener.StringResponseListener;
import logging.AppLogger;
import quality.QualityOption;
import resolver.LinkResolver;

public class ToastM3u8Callback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;
    public final Context context;

    public ToastM3u8Callback(LinkResolver.DownloadItemHolder callback, Context context){
        this.callback = callback;
        this.context = context;
    }
    @Override
    public void onResponse(String html) {
        String link;
        ArrayList<QualityOption> qualityList = new ArrayList<>();
        Pattern pattern = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(html);
        if (matcher.find()) link = matcher.group(1);
        else link = null;
        // Without a link, the toast is shown and the holder's onError is called.
        if (link != null && !link.isEmpty()) {
            AppLogger.logger.d("URI %s", link);
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = link;
            qualityList.add(option);
            // The option was just added, so this path reaches onSuccess.
            if (qualityList.isEmpty()) callback.onError();
            else callback.onSuccess(qualityList, false);

        } else {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            callback.onError();
        }

    }

    @Override
    public void onError(RequestError error) {
        callback.onError();
    }
}
