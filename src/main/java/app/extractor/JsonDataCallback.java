/*
 * Parses a JSON reply whose "data" array holds objects with "file" and "label" strings. Each file
 * URL is logged, and each pair is added through LinkUtils.addLink. The arranged list goes to the
 * holder's onSuccess; a missing "data" key, any JSON error or a failed request goes to onError.
 */
package app.extractor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import error.RequestError;
import listener.StringResponseListener;
import logging.AppLogger;
import quality.QualityOption;
import resolver.LinkResolver;
import util.LinkUtils;

public class JsonDataCallback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;

    public JsonDataCallback(LinkResolver.DownloadItemHolder callback){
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
                    AppLogger.logger.d("URLS : " + js.getString("file"));
                    // getString throws JSONException when either key is missing, and the catch
                    // then drops every link already collected.
                    LinkUtils.addLink(js.getString("file"), js.getString("label"), qualityList);
                }
            } else
                qualityList = null;
        } catch (JSONException e) {
            e.printStackTrace();
            qualityList = null;
        }

        // Only null is checked, so an empty "data" array still reaches onSuccess with an empty
        // list.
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
