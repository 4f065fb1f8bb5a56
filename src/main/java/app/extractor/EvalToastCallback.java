/*
 * Unpacks the first eval script line of a fetched page with JsUnpacker, then takes the first file
 * URL ending in v.mp4 and the first label string from the unpacked code. Both values are logged
 * and passed to LinkUtils.addLink, and the arranged list goes to the holder's onSuccess. When no
 * script unpacks or no file URL is found, a short "Error" toast is shown on the given Context, and
 * onError follows.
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
import packer.JsUnpacker;
import resolver.LinkResolver;
import util.LinkUtils;

public class EvalToastCallback implements StringResponseListener {

    /**
     * Used only to show the error toasts.
     */
    public final Context context;
    public final LinkResolver.DownloadItemHolder callback;

    public EvalToastCallback(Context context, LinkResolver.DownloadItemHolder callback){
        this.context = context;
        this.callback = callback;
    }
    @Override
    public void onResponse(String html) {
        ArrayList<QualityOption> qualityList = null;
        String link;
        String label;

        // the player setup is hidden in a packed eval script
        Pattern pat = Pattern.compile("eval(.*)", Pattern.MULTILINE);
        Matcher mat = pat.matcher(html);
        String rawJs;
        // Only the first eval line is used; a null rawJs goes to JsUnpacker unchanged.
        if (mat.find()) rawJs = mat.group(0);
        else rawJs = null;
        JsUnpacker u = new JsUnpacker(rawJs);
        if (u.detect()) {
            Pattern pattern = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*v.mp4)\"", Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(u.unpack());
            if (matcher.find()) link = matcher.group(1);
            else link = null;
            Pattern pat1 = Pattern.compile("label:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE);
            // The code is unpacked again for the label; a page without a label leaves label null.
            Matcher mat1 = pat1.matcher(u.unpack());

            if (mat1.find()) label = mat1.group(1);
            else label = null;
            if (link != null && link.length() > 0) {
                qualityList = new ArrayList<>();
                AppLogger.logger.d(label);
                AppLogger.logger.d(link);
                LinkUtils.addLink(link, label, qualityList);
                // An empty list after addLink becomes null, so the holder gets onError.
                if (qualityList.isEmpty()) qualityList = null;
            }
            else
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
        }
        else
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();


        // Both toast branches leave qualityList null, so they also end here in onError.
        if (qualityList == null) callback.onError();
        else callback.onSuccess(LinkUtils.arrangeLinks(qualityList), false);

    }

    @Override
    public void onError(RequestError error) {
        callback.onError();
    }
}
