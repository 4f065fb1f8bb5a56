/*
 * Finds the first page line that starts with an eval script, unpacks it with JsUnpacker, and takes
 * from it the first file URL ending in v.mp4 and the first label string. A found URL becomes one
 * quality option, and the list goes through LinkUtils.arrangeLinks before the holder's onSuccess.
 * No eval line, no packed script or no file URL ends in onError.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import error.RequestError;
import listener.StringResponseListener;
import quality.QualityOption;
import packer.JsUnpacker;
import resolver.LinkResolver;
import util.LinkUtils;

public class EvalMp4Callback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;

    public EvalMp4Callback(LinkResolver.DownloadItemHolder callback){
        this.callback = callback;
    }

    @Override
    public void onResponse(String html) {
        ArrayList<QualityOption> qualityList = null;
        String file;
        String label;

        // the player setup is hidden in a packed eval script
        Pattern pat = Pattern.compile("eval(.*)", Pattern.MULTILINE);
        Matcher mat = pat.matcher(html);
        String rawJs;
        // group(0) keeps the word eval and the rest of that line; with no match, rawJs stays null
        // and is passed to JsUnpacker as it is.
        if (mat.find()) rawJs = mat.group(0);
        else rawJs = null;
        JsUnpacker u = new JsUnpacker(rawJs);
        if (u.detect()) {
            Pattern pattern = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*v.mp4)\"", Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(u.unpack());
            if (matcher.find()) file = matcher.group(1);
            else file = null;
            Pattern pat1 = Pattern.compile("label:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE);
            // unpack() runs a second time for the label search; label may stay null and is still
            // passed to addLink.
            Matcher mat1 = pat1.matcher(u.unpack());

            if (mat1.find()) label = mat1.group(1);
            else label = null;
            if (file != null && file.length() > 0) {
                qualityList = new ArrayList<>();
                LinkUtils.addLink(file, label, qualityList);
                // If addLink kept nothing, the list is set back to null so the check below reports
                // an error.
                if (qualityList.isEmpty()) qualityList = null;
            }
        }

        if (qualityList == null) callback.onError();
        else callback.onSuccess(LinkUtils.arrangeLinks(qualityList), true);

    }

    @Override
    public void onError(RequestError error) {
        callback.onError();

    }
}
