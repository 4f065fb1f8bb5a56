/*
 * Turns the "data" array of a JSON reply into quality options, one LinkUtils.addLink call per
 * object, using its "file" and "label" strings. The arranged list goes to onSuccess. A reply with
 * no "data" key, bad JSON, or a failed request calls the holder's onError.
 */
package app.extractor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import error.RequestError;
import listener.StringResponseListener;
import quality.QualityOption;
import resolver.LinkResolver;
import util.LinkUtils;

public class JsonListCallback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;

    public JsonListCallback(LinkResolver.DownloadItemHolder callback){
        this.callback = callback;
    }


    @Override
    public void onResponse(String html) {
        ArrayList<QualityOption> qualityList = new ArrayList<>();
        //extract link from  json data.
        try {
            JSONObject object = new JSONObject(html);
            if (object.has("data")) {
                JSONArray data = object.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject js = data.getJSONObject(i);
                    // If any object lacks "file" or "label", JSONException is thrown, and no
                    // partial list is kept.
                    LinkUtils.addLink(js.getString("file"), js.getString("label"), qualityList);
                }
            } else
                qualityList = null;
        } catch (JSONException e) {
            e.printStackTrace();
            qualityList = null;
        }

        // Only a null list is an error, so an empty "data" array gives onSuccess with no entries.
        if (qualityList == null) {
            callback.onError();
        } else {
            callback.onSuccess(LinkUtils.arrangeLinks(qualityList), true);
        }

    }

    @Override
    public void onError(RequestError response) {
        callback.onError();
    }
}
