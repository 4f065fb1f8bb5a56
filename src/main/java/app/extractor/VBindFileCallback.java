/*
 * Unpacks the first eval script line of a fetched page with JsUnpacker and reads the value bound
 * to v-bind:file in the unpacked code. A non-empty value is added as one "Normal" link through
 * LinkUtils.addLink and sent to onSuccess without arranging. No eval line, no packed script, no
 * match or a failed request ends in onError.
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

public class VBindFileCallback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;

    public VBindFileCallback(LinkResolver.DownloadItemHolder callback){
        this.callback = callback;
    }

    @Override
    public void onResponse(String html) {

        ArrayList<QualityOption> qualityList = null;
        String link;

        // the player setup is hidden in a packed eval script
        Pattern pat = Pattern.compile("eval(.*)", Pattern.MULTILINE);
        Matcher mat = pat.matcher(html);
        String rawJs;
        // Only the first eval line is used; a null rawJs is passed to JsUnpacker unchanged.
        if (mat.find()) rawJs = mat.group(0);
        else rawJs = null;
        JsUnpacker u = new JsUnpacker(rawJs);
        if (u.detect()) {
            // Captures the lazy text after `v-bind:file="{&quot;` plus optional spaces, up to the
            // first ":0}". For example, `v-bind:file="{&quot;abc:0}` yields "abc".
            Pattern pattern = Pattern.compile("v-bind:file\\s*=\\s*\\\"\\{&quot;\\s*(.*?):0}", Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(u.unpack());
            if (matcher.find()) link = matcher.group(1);
            else link = null;
            // An empty capture is treated like no match.
            if (link != null && link.length() > 0){
                qualityList = new ArrayList<>();
                LinkUtils.addLink(link, "Normal", qualityList);
                // If addLink kept nothing, null marks the failure for the check below.
                if (qualityList.isEmpty()) qualityList = null;
            }
        }
        // qualityList stays null whenever detection or matching fails, so every failed step ends
        // in onError.
        if (qualityList == null || qualityList.isEmpty()) callback.onError();
        else callback.onSuccess(qualityList, false);


    }

    @Override
    public void onError(RequestError error) {
        callback.onError();
    }
}
